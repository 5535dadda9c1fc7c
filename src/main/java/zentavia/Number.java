package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Number</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.Number#getNum <em>Num</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getNumber()
 * @model
 * @generated
 */
public interface Number extends SimpleElement
{
  /**
   * Returns the value of the '<em><b>Num</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Num</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Num</em>' attribute.
   * @see #setNum(int)
   * @see zentavia.ZentaviaPackage#getNumber_Num()
   * @model
   * @generated
   */
  int getNum();

  /**
   * Sets the value of the '{@link zentavia.Number#getNum <em>Num</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Num</em>' attribute.
   * @see #getNum()
   * @generated
   */
  void setNum(int value);

} // Number
