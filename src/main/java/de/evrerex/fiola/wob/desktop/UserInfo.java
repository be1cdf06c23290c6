package de.evrerex.fiola.wob.desktop;

/**
 * Holds a user id and password as plain strings.
 */
public class UserInfo {
  private String fieldUid;
  private String fieldPwd;

public UserInfo() {
  super();
}

/**
 * @param uid java.lang.String
 * @param pwd java.lang.String
 */
public UserInfo(String uid, String pwd) {

  this();

  setUid(uid);
  setPwd(pwd);
}

/**
 * @return boolean
 */
public boolean equals(Object obj) {

	return super.equals(obj);
}

/**
 * @return java.lang.String
 */
public String getPwd() {
	return fieldPwd;
}

/**
 * @return java.lang.String
 */
public String getUid() {
	return fieldUid;
}

/**
 * @return int
 */
public int hashCode() {

	return super.hashCode();
}

/**
 * @param newPwd java.lang.String
 */
public void setPwd(String newPwd) {
	fieldPwd = newPwd;
}

/**
 * @param newUid java.lang.String
 */
public void setUid(String newUid) {
	fieldUid = newUid;
}

/**
 * @return java.lang.String
 */
public String toString() {

	return getUid();
}
}
