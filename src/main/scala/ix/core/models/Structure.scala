package ix.core.models

import java.util.{ArrayList, List => JList}
import scala.beans.BeanProperty
import ix.ginas.models.v1.Reference

class Structure {
  @BeanProperty var id: String = _
  @BeanProperty var molfile: String = _
  @BeanProperty var smiles: String = _
  @BeanProperty var formula: String = _
  @BeanProperty var mwt: Double = _
  @BeanProperty var references: JList[Reference] = new ArrayList[Reference]
}
