package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Image</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.Image#getUrl <em>Url</em>}</li>
 *   <li>{@link zentavia.Image#getType <em>Type</em>}</li>
 *   <li>{@link zentavia.Image#getAlt <em>Alt</em>}</li>
 *   <li>{@link zentavia.Image#getAlign <em>Align</em>}</li>
 *   <li>{@link zentavia.Image#getWidth <em>Width</em>}</li>
 *   <li>{@link zentavia.Image#getHeight <em>Height</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getImage()
 * @model
 * @generated
 */
public interface Image extends SimpleElement
{
  /**
   * Returns the value of the '<em><b>Url</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Url</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Url</em>' attribute.
   * @see #setUrl(String)
   * @see zentavia.ZentaviaPackage#getImage_Url()
   * @model
   * @generated
   */
  String getUrl();

  /**
   * Sets the value of the '{@link zentavia.Image#getUrl <em>Url</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Url</em>' attribute.
   * @see #getUrl()
   * @generated
   */
  void setUrl(String value);

  /**
   * Returns the value of the '<em><b>Type</b></em>' attribute.
   * The literals are from the enumeration {@link zentavia.ImageType}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Type</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Type</em>' attribute.
   * @see zentavia.ImageType
   * @see #setType(ImageType)
   * @see zentavia.ZentaviaPackage#getImage_Type()
   * @model
   * @generated
   */
  ImageType getType();

  /**
   * Sets the value of the '{@link zentavia.Image#getType <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Type</em>' attribute.
   * @see zentavia.ImageType
   * @see #getType()
   * @generated
   */
  void setType(ImageType value);

  /**
   * Returns the value of the '<em><b>Alt</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Alt</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Alt</em>' attribute.
   * @see #setAlt(String)
   * @see zentavia.ZentaviaPackage#getImage_Alt()
   * @model
   * @generated
   */
  String getAlt();

  /**
   * Sets the value of the '{@link zentavia.Image#getAlt <em>Alt</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Alt</em>' attribute.
   * @see #getAlt()
   * @generated
   */
  void setAlt(String value);

  /**
   * Returns the value of the '<em><b>Align</b></em>' attribute.
   * The literals are from the enumeration {@link zentavia.ImageAlign}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Align</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Align</em>' attribute.
   * @see zentavia.ImageAlign
   * @see #setAlign(ImageAlign)
   * @see zentavia.ZentaviaPackage#getImage_Align()
   * @model
   * @generated
   */
  ImageAlign getAlign();

  /**
   * Sets the value of the '{@link zentavia.Image#getAlign <em>Align</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Align</em>' attribute.
   * @see zentavia.ImageAlign
   * @see #getAlign()
   * @generated
   */
  void setAlign(ImageAlign value);

  /**
   * Returns the value of the '<em><b>Width</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Width</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Width</em>' attribute.
   * @see #setWidth(int)
   * @see zentavia.ZentaviaPackage#getImage_Width()
   * @model
   * @generated
   */
  int getWidth();

  /**
   * Sets the value of the '{@link zentavia.Image#getWidth <em>Width</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Width</em>' attribute.
   * @see #getWidth()
   * @generated
   */
  void setWidth(int value);

  /**
   * Returns the value of the '<em><b>Height</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Height</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Height</em>' attribute.
   * @see #setHeight(int)
   * @see zentavia.ZentaviaPackage#getImage_Height()
   * @model
   * @generated
   */
  int getHeight();

  /**
   * Sets the value of the '{@link zentavia.Image#getHeight <em>Height</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Height</em>' attribute.
   * @see #getHeight()
   * @generated
   */
  void setHeight(int value);

} // Image
