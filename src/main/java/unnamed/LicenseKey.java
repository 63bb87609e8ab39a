package unnamed;

import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Represents a license key. Provides
 * methods to register a key, verify a key and generate a key for display or
 * printing. <p> A decoded key has twelve characters : a prefix, a check digit,
 * a type code, a six character serial number and three base-36 digits for a
 * users count.
 **/
final public class LicenseKey {

  static private String validTypes = "ABCDUH";
  public static String genuineCode = "G";
  public static String fullCode = "F";
  public static String evalCode = "E";
  public static String versionCode = "0";
  private int userCount;
  private String keyPrefix = "";
  private String typeCode = "";
  private String checkDigit = "";
  private String serialNumber = "";
  private String userNumber = "";
  private String rawKey = "";
  private String enteredKey = "";
  private String displayKey = "";
  private int [] weights = {1296, 36, 1};


  /**
   * Returns a printable representation of the key.
   * @return The key in a printable form.
   **/
  public final String getDisplayKey() {

    // build the display key if not yet built
    if (displayKey.length() <= 0)
      displayKey = serialNumber + " "
	  + keyPrefix + checkDigit + typeCode + " "
	  + userNumber;

    return displayKey;
  }


  /**
   * Verifies a user provided key. Home user keys are checked against the
   * database. <p>
   * @param aKey The key provided by the user.
   * @return For a valid format, <b>true</b>,  <b>false</b> otherwise.
   **/
  public final boolean verifyKey(String aKey) {

    // key must be valid
    if (aKey == null || aKey.length() < 12) {
      rawKey = "";
      return false;
    }

    // key type must be home ?
    if(aKey.substring(0,1).equals("H")) {

      // must be a derby database
      DatabaseVendor v;
      v = Util.getLocale();
      if (!v.matches(DatabaseVendor.DERBY))  {
	MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
				   "FORHOMEUSER", "", "ERROR");
	rawKey = "";
	return false;
      }

      // key is for home user version of software ?
      int homeCount = 0;
      Vector v2 = new Vector();
      homeCount = DesktopBootstrap.mainWindow.session.tracker.countByIntKey(v2,
			 genuineCode, DesktopBootstrap.mainWindow.session.owner.getPosition());
      if (homeCount > 0) {
	MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
				   "FORHOMEUSER1", "", "ERROR");
	rawKey = "";
	return false;
      }

    }
    return true;
  }


  /**
   * Tries to analyse a key's structure . Builds components if OK. Returns TRUE
   * if all OK, FALSE otherwise. Once the key is long enough, it is kept as the
   * raw key in either case.
   **/
  private boolean parseKeyBody(String aKey) {

    int lCount;
    String lTemp;

    boolean retValue = true;

    // do basic checks
    if (aKey == null || aKey.length() < 12)
      return false;

    // isolate key prefix, check
    if (isValidPrefix(aKey.substring(0, 1)) == 0)
      retValue = false;

    // isolate checkDigit
    lTemp = aKey.substring(1, 2);
    if (!isValidCheckDigit(lTemp))
      retValue = false;

    // isolate type indicator
    lTemp = aKey.substring(2, 3);
    if (isValidKeyType(lTemp) == 0)
      retValue = false;

    // isolate serial number & store it
    serialNumber = aKey.substring(3, 9);

    // isolate user count & store it
    lTemp = aKey.substring(9, 12);
    lCount = getUserCount(lTemp);
    if (lCount >= 0) {
      String lNumber = encodeUserCount(lCount);
      if (lNumber != null) {
        userCount = lCount;
        userNumber = lNumber;
      }
      else
        JOptionPane.showMessageDialog(null,
	     (new StringBuffer()).append("user number invalid (overflow)").toString(),
	     (new StringBuffer()).append("sqlDESKTOP").toString(),
	     JOptionPane.ERROR_MESSAGE);
    }
    else
      retValue = false;
    rawKey = aKey;
    return retValue;
  }


  /**
   * Returns the raw (unencrypted) key contents.
   * @return	A String, representing the unencrypted key, valid one or not.
   **/
  public final String getRawKey() {
    return rawKey;
  }


  /**
   * Decodes a key and parses its contents.
   * @param  aKey	The key, in string form.
   * @return		<b>true</b> if key format OK, otherwise <b>false</b>.
   **/
  public final boolean parseKey(String aKey) {

    String lTemp = PbeCipher.decode(aKey);

    // initialize all data structs
    keyPrefix = "";
    typeCode = "";
    checkDigit = "";
    serialNumber = "";
    userNumber = "";
    rawKey = "";
    enteredKey = "";
    displayKey = "";

    // key is interesting
    enteredKey = aKey;

    // start parsing it
    if (parseKeyBody(lTemp))
      return true;
    else
      return false;
  }


  /**
   * Returns the key's check digit.
   * @return    A string containing the check digit, if key OK,
   *            empty string otherwise
   **/
  public final String getCheckDigit() {
    return checkDigit;
  }


  /**
   * Verifies if a proposed check digit is OK for a valid key. A valid key
   * must have as a check digit the version designator, converted to a
   * base-36 figure.
   * @return	TRUE if OK, FALSE otherwise.
   **/
  private boolean isValidCheckDigit(String aDigit) {

    int lCheck;
    int lDot;
    int lVersion;
    String lTemp;
    Integer lTestVersion;

    // basic checks
    if (aDigit == null || aDigit.length() != 1)
      return false;

    lCheck = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(aDigit);
    if (lCheck == -1)
      return false;
    else
      checkDigit = aDigit;

    // verify wether that check digit matches this version
    lTemp = "0";
    lDot = MessageDialogs.version.indexOf(".");
    if (lDot > 0)
      lTemp = MessageDialogs.version.substring(0, lDot);

    lVersion = -1;
    try  {
      lTestVersion = Integer.decode(lTemp);
      lVersion = lTestVersion.intValue();
    } catch (Exception cce) {
      return false;
    }

    if (lCheck == lVersion)
      return true;
    else
      return false;
  }


  /**
   * Returns this key's serial number.
   **/
  public final String getSerialNumber() {
    return serialNumber;
  }


  /**
   * Returns the user count decoded from the key.
  **/
  public final int getUserCount() {
    return userCount;
  }


  /**
   * Stores the entered key in the profiles table and, for a genuine key,
   * one generated key per user.
   * @return        TRUE if all OK, FALSE otherwise.
   **/
  final public boolean registerKey() {

    int lTemp;
    String lString;

    // prepare to update profiles table
    ProfileFields lProfileFields = DbBean.create(Util.current.getCurrentRow());
    MessageDialog2 lOpDialog = null;

    ConnectionHolder lHolder = Util.current.getFirstRow();
    lProfileFields.bindKey(lHolder);
    String lProfileType = typeCode;

    // a full key is recorded with the evaluation type
    if (lProfileType.equals(fullCode))
	{
      lProfileType = evalCode;
    }

    // set fields to encrypted value of entered key
    lProfileFields.setSubtitle(enteredKey);
    lProfileFields.setRegion(checkDigit);
    lProfileFields.setContactEmail(lProfileType);
    lProfileFields.setPhone(keyPrefix);

    // set the name of the key holder
    lProfileFields.setOwnerName(MessageDialogs.getDefaultKey());

    String lName = Util.current.getCurrentRow().tracker.lookupByKey("0100100000");
    lProfileFields.setStatus(lName);

    try  {
      lProfileFields.clear();
      lOpDialog = new MessageDialog2(DesktopBootstrap.mainFrame, "GENUSERLIC",
			    (new StringBuffer()).append(" ").
			    append(userCount).toString(),
			    null, null, "PRODUCT", 5000, true);
      lOpDialog.setVisible(true);

      // add the users which are still to be added
      if (lProfileType.equals(LicenseKey.genuineCode)) {
	lTemp = 0;
	lProfileFields.setOwnerName(lName);
	lProfileFields.setContactEmail(evalCode);

	for (int i = 1; i <= userCount; i++) {

	  // step 1 : calculate the next generated code to be stored
	  lName = Util.current.getCurrentRow().tracker.lookupByKey(lName);
	  lProfileFields.setStatus(lName);

	  // step 2 : encrypt the relevant information and build the full key
	  if (i > userCount || checkDigit.length() <= 0 ||
	      keyPrefix.length() <= 0 || serialNumber.length() <= 0)
	    lString = null;
	  else {
	    if (typeCode.equals(fullCode))
	      lString = userNumber;
	    else  {
	      String lTemp2 = "000";
	      lTemp2 = (new StringBuffer()).append(lTemp2).append(i).toString();
	      lTemp = lTemp2.length();
	      if (lTemp > 6) lString = null;
	      else
		lString = lTemp2.substring(lTemp - 3).trim();
	    }
	    if (lString != null)
	      lString = PbeCipher.encode(keyPrefix + checkDigit + LicenseKey.fullCode + serialNumber + lString);
	  }

	  // step 3 : store this key unless it is already known
	  boolean generated = Util.current.getCurrentRow().tracker.isKnown(lString);
	  if (!generated) {
	    lProfileFields.setSubtitle(lString);
	    lProfileFields.clear();
	  }
	}
      }


    } catch (DataAccessException lPke) {
      Util.current.setField(lHolder,"Lickey");
      Util.current.beginTransaction();
      lProfileFields.bindKey(Util.current.getCurrentRow());

      // assemble erroneous value
      String lBlurb = (new StringBuffer()).append("Lickey value ").append(enteredKey).toString();
      if (lOpDialog != null)
        lOpDialog.dismiss();
      new SqlErrorDialog(lPke, "ADD", lBlurb, "serialnumberclass", "genikey");
      return false;
    }
    Util.current.updateField(lHolder,"Lickey");
    Util.current.beginTransaction();

    // re-open that the way it was
    lProfileFields.bindKey(Util.current.getCurrentRow());
    lOpDialog.dismiss();
    return true;
  }


  /* Looks up a key and returns a code telling whether it is OK:
   0 valid for this version, 1 not found, 2 holder or company mismatch,
   3 key of an older version, 4 key of a newer version, 5 lookup error,
   6 invalid check digit, 7 refused key */
  final public int checkLicense(
   String	aKey,
   String	aHolder,
   String	aCompany) {

    String version;
    String lUserName;
    String lCompanyName;

    // get the information for this key
    ProfileFields lProfile = DbBean.create(Util.current.getCurrentRow());
    lProfile.setStatus(aKey);
    try  {
      lProfile.refresh();
    } catch (DataAccessException lPke)	{
      String s = lPke.getErrorCode();
      if (s.equals("METHOD_NO_RESULTS")) {
	displayKey = "Not found";
	return 1;
      }
      else  {
      	displayKey = "Not found";
      	return 5;
      }
    }


    // key found, break it and update local values if OK
    String lTemp = lProfile.getRegion();
    if ((lTemp == null) || (lTemp.length() != 1)) {
      displayKey = "Invalid";
      return 6;
    }
    else  {
      int lCheck = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(lTemp);
      if (lCheck == -1) {
        displayKey = "Invalid";
        return 6;
      }

      // verify wether that check digit matches this version
      version = MessageDialogs.version.substring(0, 2);
      int lDot = MessageDialogs.version.indexOf(".");
      if (lDot > 0)
        version = MessageDialogs.version.substring(0, lDot);
      int lVersion;
      Integer lTestVersion;
      lVersion = -1;
      try  {
        lTestVersion = Integer.decode(version);
        lVersion = lTestVersion.intValue();
      } catch (Exception cce) {
        displayKey = "Invalid";
        return 6;
      }
      // load contents
      checkDigit = lTemp;
      keyPrefix = lProfile.getPhone();
      typeCode = lProfile.getContactEmail();
      enteredKey = lProfile.getNote();
      this.parseKeyBody(PbeCipher.decode(enteredKey));

      // keys with the U prefix are refused
      if (keyPrefix.equals("U"))
	return 7;


      lUserName = lProfile.getOwnerName().trim();
      lCompanyName = lProfile.getSubtitle().trim();

      if (!aHolder.trim().equals(lUserName) ||
	  !aCompany.trim().equals(lCompanyName))
        return 2;
      else
      if (lCheck == lVersion)
        return 0;
      else if (lCheck < lVersion)
        return 3;
      else  // ack, key before any version ?
        return 4;
  }	}


  /**
   * Checks user prodived prefix char for validity.  We can use only a few.
   * @param   aChar The key prefix, to be checked.
   * @return  1 if OK, 0 otherwise.
   **/
  private int isValidPrefix(String aChar) {

    // basic checks
    if (aChar == null || aChar.length() != 1) return 0;

    // look for a clue
    int which = validTypes.indexOf(aChar);
    if (which == -1) return 0;
    else
    {
      keyPrefix = aChar;
      return 1;
    }
  }


  /**
   * Checks the key type, which must be the genuine, full or evaluation code.
   * @param aType The key type, to be checked.
   * @return	1 if OK, 0 otherwise.
   **/
  private int isValidKeyType(String aType) {

    // look for a clue, for subcases
    if (aType.equals(genuineCode)) {
      typeCode = aType;
      return 1;
    }
    if (aType.equals(fullCode)) {
      typeCode = aType;
      return 1;
    }
    if (aType.equals(evalCode)) {
      typeCode = aType;
      return 1;
    }
    return 0;
  }


  /**
   * Checks the 3 last digits of the key, treating them as a base-36 number,
   * then expanding it to a decimal number.
   * @return	The decimal equivalent of the 3 base-36 digits, or - 1
   * if error
   **/
  private int  getUserCount(String aCount) {

    int total = 0;
    String value;

    // basic checks
    String lCount = aCount.trim();
    if (lCount.length() > 3) return -1;
    String charset = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    for (int i = 0; i < 3; i ++)  {
      value = lCount.substring(i, i + 1);
      int v = charset.indexOf(value);
      if (v == -1) return -1;
      else total += v * weights[i]; }
    return total;
  }


  /**
   * Writes a user count back as 3 base-36 digits.
   * @return	The 3 digits, or null if the count does not fit.
   **/
  private String encodeUserCount(int aCount) {

    String result = "";
    int rest = aCount;
    String charset = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    for (int i = 0; i < 3; i ++)  {
      int digit = rest / weights[i];
      if (digit >= 36) return null;
      result = (new StringBuffer()).append(result).append(charset.substring(digit, digit + 1)).toString();
      rest %= weights[i]; }
    return result;
  }
  }
