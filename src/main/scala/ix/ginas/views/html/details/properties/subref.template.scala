/*
 * Renders the HTML thumbnail cell for one substance reference. The referenced record is looked up
 * once, and the markup branches on whether that lookup found anything. When nothing is found, the
 * cell shows the reference's own approval ID and HTML name plus a "(not present in database)"
 * note, with no picture. When a record is found, the approval ID and the name become links to the
 * substance page keyed by the reference's linking ID, and a picture is chosen from the record's
 * type. apply builds the markup, and render and f only forward to it.
 */
package ix.ginas.views.html.details.properties

import _root_.ix.ginas.controllers.v1.SubstanceFactory._
import ix.ginas.models.v1._
import ix.ginas.controllers.routes
import play.twirl.api.Html
import play.twirl.api.TemplateMagic._

/**
 * Template object taking a single SubstanceReference. It keeps no fields, so each call's output
 * depends only on the argument and on what the lookup returns.
 */
object subref extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[SubstanceReference,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Returns one div with class text-center thumb-col holding, in order, the ID line, the picture
   * div (present only when the record exists) and the name line.
   */
  def apply/*1.2*/(sub: SubstanceReference):play.twirl.api.HtmlFormat.Appendable = {
    // getFullSubstance is called once and its result is bound to refx. The three separate refx ==
    // null tests below therefore all see the same record and agree on the found or not-found case.
    _display_ {
      {


// The picture is chosen by comparing the record's runtime class name as a plain string, so only
// those exact classes match. A ChemicalSubstance gets a 150-size SVG of its structure, looked up
// by structure id, with its name as alt and title. Structurally diverse, protein, mixture and
// polymer records get fixed asset icons. Any other record falls back to its substance class:
// concept and specifiedSubstanceG1 get their own icons, and anything else leaves the picture div
// empty. For example, a found ProteinSubstance fails the chemical and structurally diverse tests,
// matches the third, and renders protein.svg with alt "Protein".
Seq[Any](format.raw/*1.32*/("""
    """),_display_(/*2.6*/defining(getFullSubstance(sub))/*2.37*/{refx =>_display_(Seq[Any](format.raw/*2.44*/("""
        """),format.raw/*3.9*/("""<div class="text-center thumb-col">
            		  """),_display_(/*4.18*/if(refx == null)/*4.34*/{_display_(Seq[Any](format.raw/*4.35*/("""
            		   """),format.raw/*5.18*/("""<div><i><code>"""),_display_(/*5.33*/sub/*5.36*/.getApprovalID()),format.raw/*5.52*/("""</code></i></div>
            		  """)))}/*6.19*/else/*6.24*/{_display_(Seq[Any](format.raw/*6.25*/("""
            		  	"""),format.raw/*7.18*/("""<div><code><a href=""""),_display_(/*7.39*/routes/*7.45*/.GinasApp.substance(sub.getLinkingID())),format.raw/*7.84*/("""" target="_self">"""),_display_(/*7.102*/refx/*7.106*/.approvalID),format.raw/*7.117*/("""</a></code></div>
            		  """)))}),format.raw/*8.18*/("""
                    """),_display_(/*9.22*/if(refx == null)/*9.38*/ {_display_(Seq[Any](format.raw/*9.40*/("""
	                            """),format.raw/*10.31*/("""	
	                           """)))}/*11.20*/else/*11.24*/{_display_(Seq[Any](format.raw/*11.25*/("""
						"""),format.raw/*12.7*/("""<div>
						"""),_display_(/*13.8*/if(refx.getClass().toString().equals("class ix.ginas.models.v1.ChemicalSubstance")) {_display_(Seq[Any](format.raw/*13.91*/("""

	                            	"""),format.raw/*15.31*/("""<img class="struc-thumb img-responsive subref" alt="Structure of """),_display_(/*15.102*/refx/*15.106*/.getName()),format.raw/*15.116*/("""" title="Structure of """),_display_(/*15.140*/refx/*15.144*/.getName()),format.raw/*15.154*/(""""
	                                src='"""),_display_(/*16.39*/routes/*16.45*/.GinasApp.structure(refx.asInstanceOf[ChemicalSubstance].getStructure().getId(), "svg", 150)),format.raw/*16.138*/("""'>
	                            		
	                            """)))} else {_display_(Seq[Any](format.raw/*18.34*/("""
	                             	"""),_display_(/*18.36*/if(refx.getClass().toString().equals("class ix.ginas.models.v1.StructurallyDiverseSubstance"))/*18.129*/{_display_(Seq[Any](format.raw/*18.130*/("""
										"""),format.raw/*19.11*/("""<img src=""""),_display_(/*19.22*/controllers/*19.33*/.routes.Assets.at("ginas/images/structurally-diverse.svg")),format.raw/*19.91*/("""" alt="Structurally Diverse Substance" class = "img-responsive subrefThumb"/>
										""")))}else/*20.17*/{_display_(Seq[Any](format.raw/*20.19*/("""
	                                	"""),_display_(/*21.34*/if(refx.getClass().toString().equals("class ix.ginas.models.v1.ProteinSubstance"))/*21.115*/{_display_(Seq[Any](format.raw/*21.116*/("""
											"""),format.raw/*22.12*/("""<img src=""""),_display_(/*22.23*/controllers/*22.34*/.routes.Assets.at("ginas/images/protein.svg")),format.raw/*22.79*/("""" alt="Protein" class = "img-responsive subrefThumb"/>
	                                	""")))}else/*23.17*/{_display_(Seq[Any](format.raw/*23.19*/("""
		                                	"""),_display_(/*24.37*/if(refx.getClass().toString().equals("class ix.ginas.models.v1.MixtureSubstance"))/*24.119*/{_display_(Seq[Any](format.raw/*24.120*/("""
		                                		"""),format.raw/*25.27*/("""<img src=""""),_display_(/*25.38*/controllers/*25.49*/.routes.Assets.at("ginas/images/mixture.svg")),format.raw/*25.95*/("""" alt="Mixture Substance" class = "img-responsive subrefThumb"/>
											""")))}else/*26.20*/{_display_(Seq[Any](format.raw/*26.22*/("""
		                                		"""),_display_(/*27.36*/if(refx.getClass().toString().equals("class ix.ginas.models.v1.PolymerSubstance"))/*27.117*/{_display_(Seq[Any](format.raw/*27.118*/("""
													"""),format.raw/*28.22*/("""<img src=""""),_display_(/*28.33*/controllers/*28.44*/.routes.Assets.at("ginas/images/polymer.svg")),format.raw/*28.89*/("""" alt="Polymer" class = "img-responsive subrefThumb"/>
												""")))}else/*29.20*/{_display_(Seq[Any](format.raw/*29.22*/("""
			                                		"""),_display_(/*30.39*/if(refx.getSubstanceClass().toString().equals("concept"))/*30.96*/{_display_(Seq[Any](format.raw/*30.97*/("""
														"""),format.raw/*31.23*/("""<img src=""""),_display_(/*31.34*/controllers/*31.45*/.routes.Assets.at("ginas/images/concept.svg")),format.raw/*31.90*/("""" alt="Concept" class = "img-responsive subrefThumb"/>
			                                		""")))}else/*32.20*/{_display_(Seq[Any](format.raw/*32.22*/("""
														"""),_display_(/*33.24*/if(refx.getSubstanceClass().toString().equals("specifiedSubstanceG1"))/*33.94*/{_display_(Seq[Any](format.raw/*33.95*/("""
															"""),format.raw/*34.25*/("""<img src=""""),_display_(/*34.36*/controllers/*34.47*/.routes.Assets.at("ginas/images/g1ss.svg")),format.raw/*34.89*/("""" alt="G1SS" class = "img-responsive subrefThumb"/>
														""")))}/*35.25*/else/*35.30*/{_display_(Seq[Any](format.raw/*35.31*/("""
															""")))}),format.raw/*36.25*/("""


			                                		""")))}),format.raw/*39.20*/("""
			                                	""")))}),format.raw/*40.20*/("""	
		                                	""")))}),format.raw("""	
	                                	""")))}),format.raw/*41.20*/("""
	                                """)))}),format.raw/*42.19*/(""" 
	                            """)))}),format.raw/*43.32*/("""
						"""),format.raw/*44.7*/("""</div>
	                           """)))}),format.raw/*45.21*/("""

                	 """),_display_(/*47.19*/if(refx == null)/*47.35*/ {_display_(Seq[Any](format.raw/*47.37*/("""
	                	"""),format.raw/*48.19*/("""<div>
	                	<div>"""),_display_(/*49.23*/Html(sub.getHtmlName())),format.raw/*49.46*/("""</div>
	                	<div><em>(not present in database)</em></div>
	                	</div>
	                """)))}/*51.19*/else/*51.24*/{_display_(Seq[Any](format.raw/*51.25*/("""
	                	
	                	"""),format.raw/*53.21*/("""<div>
	                    <a href=""""),_display_(/*54.31*/routes/*54.37*/.GinasApp.substance(sub.getLinkingID())),format.raw/*54.76*/("""" target="_self">"""),_display_(/*54.94*/Html(sub.getHtmlName())),format.raw/*54.117*/("""</a>
	                    </div>
                    """)))}),format.raw/*56.22*/("""
                """),format.raw/*57.17*/("""</div>
    """)))}),format.raw/*58.6*/("""
"""))}
    }
  }

  // Forwards to apply unchanged, so the Template1 render entry point gives the same markup.
  def render(sub:SubstanceReference): play.twirl.api.HtmlFormat.Appendable = apply(sub)

  // Exposes the template as a function value that calls apply, for code that expects a
  // SubstanceReference-to-HTML function.
  def f:((SubstanceReference) => play.twirl.api.HtmlFormat.Appendable) = (sub) => apply(sub)

  // Returns this same object, typed as its own singleton type.
  def ref: this.type = this

}
