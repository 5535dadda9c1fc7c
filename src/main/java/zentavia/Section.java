package zentavia;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Section</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.Section#getTitle <em>Title</em>}</li>
 *   <li>{@link zentavia.Section#getRows <em>Rows</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getSection()
 * @model
 * @generated
 */
public interface Section extends NameElement
{
  /**
   * Returns the value of the '<em><b>Title</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Title</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Title</em>' attribute.
   * @see #setTitle(String)
   * @see zentavia.ZentaviaPackage#getSection_Title()
   * @model
   * @generated
   */
  String getTitle();

  /**
   * Sets the value of the '{@link zentavia.Section#getTitle <em>Title</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Title</em>' attribute.
   * @see #getTitle()
   * @generated
   */
  void setTitle(String value);

  /**
   * Returns the value of the '<em><b>Rows</b></em>' containment reference list.
   * The list contents are of type {@link zentavia.Row}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Rows</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Rows</em>' containment reference list.
   * @see zentavia.ZentaviaPackage#getSection_Rows()
   * @model containment="true"
   * @generated
   */
  EList<Row> getRows();

  /**
   * Returns the value of the '<em><b>Hide</b></em>' attribute.
   * @see zentavia.ZentaviaPackage#getSection_Hide()
   * @model
   * @generated
   */
  boolean isHide();

  /**
   * Sets the value of the '{@link zentavia.Section#isHide <em>Hide</em>}' attribute.
   * @generated
   */
  void setHide(boolean value);

  /**
   * Returns the value of the '<em><b>Generated id</b></em>' attribute, set by the generator.
   * @see zentavia.ZentaviaPackage#getSection_Generated_id()
   * @model transient="true"
   * @generated
   */
  String getGenerated_id();

  /**
   * Sets the value of the '{@link zentavia.Section#getGenerated_id <em>Generated id</em>}' attribute.
   * @generated
   */
  void setGenerated_id(String value);

} // Section
