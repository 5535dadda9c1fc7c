package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Text</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.Text#getHtml <em>Html</em>}</li>
 *   <li>{@link zentavia.Text#getStyle <em>Style</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getText()
 * @model
 * @generated
 */
public interface Text extends SimpleElement
{
  /**
   * Returns the value of the '<em><b>Html</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Html</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Html</em>' attribute.
   * @see #setHtml(String)
   * @see zentavia.ZentaviaPackage#getText_Html()
   * @model
   * @generated
   */
  String getHtml();

  /**
   * Sets the value of the '{@link zentavia.Text#getHtml <em>Html</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Html</em>' attribute.
   * @see #getHtml()
   * @generated
   */
  void setHtml(String value);

  /**
   * Returns the value of the '<em><b>Style</b></em>' attribute.
   * The literals are from the enumeration {@link zentavia.TextStyle}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Style</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Style</em>' attribute.
   * @see zentavia.TextStyle
   * @see #setStyle(TextStyle)
   * @see zentavia.ZentaviaPackage#getText_Style()
   * @model
   * @generated
   */
  TextStyle getStyle();

  /**
   * Sets the value of the '{@link zentavia.Text#getStyle <em>Style</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Style</em>' attribute.
   * @see zentavia.TextStyle
   * @see #getStyle()
   * @generated
   */
  void setStyle(TextStyle value);

} // Text
