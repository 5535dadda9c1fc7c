package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Game</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.Game#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getGame()
 * @model
 * @generated
 */
public interface Game extends SimpleElement
{
  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Id</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Id</em>' attribute.
   * @see #setId(String)
   * @see zentavia.ZentaviaPackage#getGame_Id()
   * @model
   * @generated
   */
  String getId();

  /**
   * Sets the value of the '{@link zentavia.Game#getId <em>Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Id</em>' attribute.
   * @see #getId()
   * @generated
   */
  void setId(String value);

} // Game
