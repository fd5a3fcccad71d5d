var ginasApp = angular.module('ginas', ['ui.bootstrap', 'ngSanitize']);

function facetsOf(el) {
    return JSON.parse(el.getAttribute('data-facets'));
}

function resultsOnPage() {
    return Array.prototype.slice.call(document.querySelectorAll('[data-facets]'));
}

// Holds the facet panels of a page. Without panels from the server, it builds them from the
// results on the page (each result names its facet values in data-facets).
ginasApp.controller('FiltersController', function ($scope) {
    var counts = {};
    $scope.panels = [];
    resultsOnPage().forEach(function (el) {
        var f = facetsOf(el);
        Object.keys(f).forEach(function (name) {
            counts[name] = counts[name] || {};
            counts[name][f[name]] = (counts[name][f[name]] || 0) + 1;
        });
    });
    $scope.allFacets = Object.keys(counts).map(function (name) {
        return {name: name, values: Object.keys(counts[name]).map(function (label) {
            return {label: label, count: counts[name][label], checked: false};
        })};
    });

    // SERVER mode reloads the page with the ticked facets; CLIENT mode hides the results that
    // miss a ticked value of any facet.
    $scope.applyAll = function (mode) {
        var ticked = [];
        $scope.panels.forEach(function (p) {
            ticked = ticked.concat(p.ofacets.filter(function (v) { return v.checked; }).map(function (v) {
                return {name: p.facetName, label: v.label};
            }));
            p.changed = false;
        });
        if (mode === 'SERVER') {
            var params = window.location.search.substring(1).split('&').filter(function (p) {
                return p && !/^(facet|page)=/.test(p);
            });
            ticked.forEach(function (t) { params.push('facet=' + encodeURIComponent(t.name + '/' + t.label)); });
            window.location.search = params.join('&');
        } else {
            resultsOnPage().forEach(function (el) {
                var f = facetsOf(el);
                var show = $scope.panels.every(function (p) {
                    var mine = ticked.filter(function (t) { return t.name === p.facetName; });
                    return !mine.length || mine.some(function (t) { return t.label === String(f[p.facetName]); });
                });
                el.style.display = show ? '' : 'none';
            });
        }
    };
});

ginasApp.controller('FilterController', function ($scope) {
    $scope.quantity = 5;
    $scope.selectedFacets = [];
    $scope.init = function (name, facet, mode) {
        $scope.mode = mode;
        $scope.facetName = facet.name || name;
        $scope.ofacets = facet.values;
        $scope.facets = facet.values;
        $scope.panels.push($scope);
    };
    $scope.$watch(function () {
        return ($scope.ofacets || []).filter(function (v) { return v.checked; }).length;
    }, function () {
        $scope.selectedFacets = ($scope.ofacets || []).filter(function (v) { return v.checked; });
    });
    $scope.fToggle = function () {
        $scope.changed = true;
    };
    $scope.dofilter = function () {
        var q = ($scope.fq || '').toLowerCase();
        $scope.filtered = q.length > 0;
        $scope.facets = $scope.ofacets.filter(function (v) {
            return String(v.label).toLowerCase().indexOf(q) >= 0;
        }).map(function (v) {
            var label = String(v.label), i = label.toLowerCase().indexOf(q);
            v.labelHighlight = label.substring(0, i) + '<b>' + label.substring(i, i + q.length) + '</b>' + label.substring(i + q.length);
            return v;
        });
    };
    $scope.showShowMore = function () {
        return ($scope.filtered ? $scope.facets : $scope.ofacets).length > $scope.quantity;
    };
    $scope.showShowLess = function () {
        return $scope.quantity > 5;
    };
    $scope.showMore = function () {
        $scope.quantity += 10;
    };
    $scope.showLess = function () {
        $scope.quantity = 5;
    };
    $scope.clear = function () {
        $scope.ofacets.forEach(function (v) { v.checked = false; });
        $scope.changed = true;
    };
    $scope.apply = function () {
        $scope.applyAll($scope.mode);
    };
});

// A table of references, from the JSON list in its sreferences attribute.
ginasApp.directive('referencesmanager', function () {
    return {
        restrict: 'E',
        scope: {sreferences: '@', hideHeader: '@'},
        template: '<table class="table table-striped"><thead ng-hide="hideHeader == \'true\'"><tr><th>Citation</th></tr></thead>' +
            '<tbody><tr ng-repeat="r in refs"><td><a ng-if="r.url" ng-href="{{r.url}}" target="_blank">{{r.citation}}</a>' +
            '<span ng-if="!r.url">{{r.citation}}</span> <em ng-if="r.docType">({{r.docType}})</em></td></tr></tbody></table>',
        link: function (scope) {
            scope.$watch('sreferences', function (v) {
                scope.refs = v ? JSON.parse(v) : [];
            });
        }
    };
});

// A download button whose dialog links the record's files in format and format2.
ginasApp.directive('modalButton', function ($uibModal) {
    return {
        restrict: 'E',
        scope: {structureid: '=', format: '@', format2: '@'},
        template: '<button type="button" class="btn btn-link" uib-tooltip="Export" aria-label="Export" ng-click="open()">' +
            '<i class="fa fa-download fa-2x success"></i></button>',
        link: function (scope) {
            scope.open = function () {
                scope.links = [scope.format, scope.format2].filter(function (f) { return f; }).map(function (f) {
                    return {format: f, url: jsRoutes.ix.ginas.controllers.GinasApp.structureExport(scope.structureid, f).url};
                });
                $uibModal.open({
                    scope: scope,
                    template: '<div class="modal-header"><h3 class="modal-title">Export</h3></div><div class="modal-body">' +
                        '<p ng-repeat="l in links"><a ng-href="{{l.url}}" target="_self">Download {{l.format}}</a></p></div>' +
                        '<div class="modal-footer"><button class="btn btn-default" ng-click="$close()">Close</button></div>'
                });
            };
        }
    };
});

// Shows or hides the references of one note (or other element) under its row.
function addRef(uuid, button, type) {
    var popup = document.getElementById(type + '-ref-' + uuid);
    var cell = document.getElementsByClassName("'" + uuid + "'")[0];
    if (popup.parentNode !== cell) {
        cell.appendChild(popup);
        cell.style.display = '';
    } else {
        cell.style.display = cell.style.display === 'none' ? '' : 'none';
    }
    button.textContent = cell.style.display === 'none' ? 'view' : 'hide';
}

// Writes the SD field mappings chosen in the field views into the form's mappings, one "field=target" a line.
function sdfMapping() {
    document.getElementById('mappings').value = Array.prototype.slice.call(document.querySelectorAll('.sdf-mapping'))
        .filter(function (s) { return s.value !== 'ignore'; })
        .map(function (s) { return s.getAttribute('data-field') + '=' + s.value; }).join('\n');
}

// Writes the record of a registration form as JSON into its json field, from the fields of its class.
function wizardSubmit(form) {
    var rec = JSON.parse(form.getAttribute('data-record')), kind = form.getAttribute('data-kind');
    var text = function (name) { return form.elements[name].value.trim(); };
    var lines = function (name) { return text(name).split('\n').map(function (l) { return l.trim(); }).filter(function (l) { return l; }); };
    var ref = function (id) { return /^[0-9a-f]{8}-/.test(id) ? {refuuid: id} : {approvalID: id}; };
    var structure = function (old) {
        var t = form.elements.structure.value, mol = t.indexOf('M  END') >= 0;
        return {id: old ? old.id : null, molfile: mol ? t : null, smiles: mol ? null : t.trim(), references: old ? old.references : []};
    };
    var units = function () { return lines('subunits').map(function (s, i) { return {subunitIndex: i + 1, sequence: s}; }); };
    var components = function () { return lines('components').map(function (c) { return {type: 'MUST_BE_PRESENT', substance: ref(c)}; }); };
    rec.substanceClass = kind;
    rec.names = lines('names').map(function (n) { return {name: n}; });
    if (kind === 'chemical') rec.structure = structure(rec.structure);
    else if (kind === 'polymer') rec.polymer = {displayStructure: structure(rec.polymer && rec.polymer.displayStructure)};
    else if (kind === 'protein') rec.protein = {subunits: units(), otherLinks: rec.protein ? rec.protein.otherLinks : []};
    else if (kind === 'nucleicAcid') rec.nucleicAcid = {subunits: units()};
    else if (kind === 'mixture') rec.mixture = {components: components()};
    else if (kind === 'specifiedSubstanceG1') rec.specifiedSubstance = {constituents: components()};
    else if (kind === 'structurallyDiverse') rec.structurallyDiverse = {sourceMaterialType: text('sourceMaterialType'), organism: text('organism')};
    else rec.parentSubstanceReference = text('parent') ? ref(text('parent')) : null;
    form.elements.json.value = JSON.stringify(rec);
    return true;
}

// Lists the stored chemicals with the structure of the form.
function wizardDuplicates(form) {
    var route = jsRoutes.ix.ginas.controllers.GinasFactory.validateChemicalDuplicates();
    fetch(route.url, {method: route.method, credentials: 'same-origin', headers: {'Content-Type': 'text/plain'}, body: form.elements.structure.value})
        .then(function (r) { return r.json(); }).then(function (list) {
            var out = document.getElementById('duplicates');
            out.innerHTML = '';
            (list.length ? list : [{refPname: list.message || 'No duplicates'}]).forEach(function (d) {
                var li = document.createElement('li');
                li.textContent = d.refPname + (d.refuuid ? ' (' + (d.approvalID || d.refuuid) + ')' : '');
                out.appendChild(li);
            });
        });
}

// Takes the edit lock of a stored record; the form says who holds it when another user does.
function wizardLock(uuid) {
    fetch(jsRoutes.ix.ginas.controllers.GinasFactory.lock(uuid).url, {credentials: 'same-origin'}).then(function (r) {
        if (r.status === 409) r.json().then(function (j) { alert('This record is locked: ' + j.user + ' is editing it'); });
    });
}
