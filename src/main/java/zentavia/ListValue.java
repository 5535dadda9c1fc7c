package zentavia;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>List Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.ListValue#getListvalues <em>Listvalues</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getListValue()
 * @model
 * @generated
 */
public interface ListValue extends ContentElement
{
  /**
   * Returns the value of the '<em><b>Listvalues</b></em>' containment reference list.
   * The list contents are of type {@link zentavia.ContentElement}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Listvalues</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Listvalues</em>' containment reference list.
   * @see zentavia.ZentaviaPackage#getListValue_Listvalues()
   * @model containment="true"
   * @generated
   */
  EList<ContentElement> getListvalues();

} // ListValue
