// Stand-in for the beta client's script: reads one record from the approval ID API.
function lookup() {
    var id = document.getElementById('unii').value;
    fetch('/api/v1/substances/approvalId/' + encodeURIComponent(id)).then(function (r) { return r.text(); })
        .then(function (t) { document.getElementById('out').textContent = t; });
}
