/*
 * Chemical structures and the CDK work done on them. The code parses a molfile or SMILES into a
 * molecule with atom types and aromaticity set, then derives SMILES, formula, weight and a molfile
 * from it. It also draws SVG or PNG images and scores a target against a query. A Structure holds
 * only text, and mol re-parses it on each call, so every derived value goes through read.
 */
package ix.core.models

import java.io.{ByteArrayOutputStream, StringReader, StringWriter}
import java.util.{ArrayList, List => JList}
import scala.beans.BeanProperty
import org.openscience.cdk.aromaticity.{Aromaticity, ElectronDonation}
import org.openscience.cdk.depict.DepictionGenerator
import org.openscience.cdk.fingerprint.CircularFingerprinter
import org.openscience.cdk.graph.Cycles
import org.openscience.cdk.interfaces.IAtomContainer
import org.openscience.cdk.io.{MDLV2000Reader, MDLV2000Writer}
import org.openscience.cdk.isomorphism.Pattern
import org.openscience.cdk.layout.StructureDiagramGenerator
import org.openscience.cdk.silent.SilentChemObjectBuilder
import org.openscience.cdk.similarity.Tanimoto
import org.openscience.cdk.smiles.{SmiFlavor, SmilesGenerator, SmilesParser}
import org.openscience.cdk.tools.manipulator.{AtomContainerManipulator, MolecularFormulaManipulator}
import ix.ginas.models.v1.Reference

class Structure {
  @BeanProperty var id: String = _
  @BeanProperty var molfile: String = _
  @BeanProperty var smiles: String = _
  @BeanProperty var formula: String = _
  @BeanProperty var mwt: Double = _
  @BeanProperty var references: JList[Reference] = new ArrayList[Reference]

  /**
   * The molfile wins when it holds non-blank text; otherwise the SMILES is parsed.
   */
  def mol: IAtomContainer = Structure.read(if (molfile != null && molfile.trim.nonEmpty) molfile else smiles)
}

object Structure {
  private val builder = SilentChemObjectBuilder.getInstance()
  /**
   * One shared aromaticity model uses Daylight electron donation over all cycles, falling back to
   * cycles up to size 6 when finding all cycles fails.
   */
  private val aromaticity = new Aromaticity(ElectronDonation.daylight(), Cycles.or(Cycles.all(), Cycles.all(6)))

  /** Reads a molfile or a SMILES, with atom types and aromaticity perceived; throws when unreadable. */
  def read(text: String): IAtomContainer = {
    if (text == null || text.trim.isEmpty) throw new IllegalArgumentException("No structure given")
    // Text with either molfile marker is read as a molfile; anything else is trimmed and parsed as
    // SMILES.
    val mol = if (text.contains("M  END") || text.contains("V2000")) new MDLV2000Reader(new StringReader(text)).read(builder.newAtomContainer())
      else new SmilesParser(builder).parseSmiles(text.trim)
    if (mol.getAtomCount == 0) throw new IllegalArgumentException("No atoms in the structure")
    AtomContainerManipulator.percieveAtomTypesAndConfigureAtoms(mol)
    aromaticity.apply(mol)
    mol
  }

  /**
   * Absolute SMILES are canonical and keep stereo and isotopes, so equal molecules give equal
   * strings; score's exact match relies on this.
   */
  def smilesOf(mol: IAtomContainer) = new SmilesGenerator(SmiFlavor.Absolute | SmiFlavor.UseAromaticSymbols).create(mol)

  def molfileOf(mol: IAtomContainer) = {
    // Molecules from SMILES have no coordinates, so a 2D layout is made first, which changes mol
    // in place.
    if (!org.openscience.cdk.geometry.GeometryUtil.has2DCoordinates(mol)) new StructureDiagramGenerator().generateCoordinates(mol)
    val out = new StringWriter
    val writer = new MDLV2000Writer(out)
    writer.write(mol)
    writer.close()
    out.toString
  }

  /** Fills the structure's SMILES, formula, molecular weight and molfile from what it holds. */
  def complete(s: Structure): Structure = {
    val mol = s.mol
    s.smiles = smilesOf(mol)
    val formula = MolecularFormulaManipulator.getMolecularFormula(mol)
    s.formula = MolecularFormulaManipulator.getString(formula)
    // Weight is rounded to three decimals, e.g. 180.15588 becomes 180.156.
    s.mwt = math.round(MolecularFormulaManipulator.getMass(formula, MolecularFormulaManipulator.MolWeight) * 1000) / 1000.0
    // A molfile that already has an M  END line is kept as given.
    if (s.molfile == null || !s.molfile.contains("M  END")) s.molfile = molfileOf(mol)
    s
  }

  private def depict(s: Structure, size: Int) = new DepictionGenerator().withSize(size, size).withFillToFit().withAtomColors().depict(s.mol)

  def svg(s: Structure, size: Int): String = depict(s, size).toSvgStr

  def png(s: Structure, size: Int): Array[Byte] = {
    val out = new ByteArrayOutputStream
    javax.imageio.ImageIO.write(depict(s, size).toImg, "png", out)
    out.toByteArray
  }

  /** How well a target answers a query: 1 or 0 for "substructure" and "exact", the Tanimoto similarity else. */
  def score(query: IAtomContainer, target: IAtomContainer, kind: String): Double = kind match {
    case "exact" => if (smilesOf(query) == smilesOf(target)) 1 else 0
    case "similarity" =>
      val fp = new CircularFingerprinter()
      Tanimoto.calculate(fp.getBitFingerprint(query), fp.getBitFingerprint(target)).toDouble
    // Any kind other than exact or similarity, null included, is a substructure test.
    case _ => if (Pattern.findSubstructure(query).matches(target)) 1 else 0
  }
}
