package zentavia;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Record Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.RecordType#getRecordtype <em>Recordtype</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getRecordType()
 * @model
 * @generated
 */
public interface RecordType extends CompositeType
{
  /**
   * Returns the value of the '<em><b>Recordtype</b></em>' containment reference list.
   * The list contents are of type {@link zentavia.Field}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Recordtype</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Recordtype</em>' containment reference list.
   * @see zentavia.ZentaviaPackage#getRecordType_Recordtype()
   * @model containment="true"
   * @generated
   */
  EList<Field> getRecordtype();

} // RecordType
