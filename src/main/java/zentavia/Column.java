package zentavia;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Column</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.Column#getElements <em>Elements</em>}</li>
 *   <li>{@link zentavia.Column#getWidth <em>Width</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getColumn()
 * @model
 * @generated
 */
public interface Column extends Composite
{
  /**
   * Returns the value of the '<em><b>Elements</b></em>' containment reference list.
   * The list contents are of type {@link zentavia.ContentElement}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Elements</em>' containment reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Elements</em>' containment reference list.
   * @see zentavia.ZentaviaPackage#getColumn_Elements()
   * @model containment="true"
   * @generated
   */
  EList<ContentElement> getElements();

  /**
   * Returns the value of the '<em><b>Width</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Width</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Width</em>' attribute.
   * @see #setWidth(String)
   * @see zentavia.ZentaviaPackage#getColumn_Width()
   * @model
   * @generated
   */
  String getWidth();

  /**
   * Sets the value of the '{@link zentavia.Column#getWidth <em>Width</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Width</em>' attribute.
   * @see #getWidth()
   * @generated
   */
  void setWidth(String value);

} // Column
