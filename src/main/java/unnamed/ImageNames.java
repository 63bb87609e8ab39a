/*
 * Holds the file names of the program's icons and data files as public fields, so callers read or
 * replace a name by field access. Single names are plain Strings, numbered families are
 * five-element String arrays, and the last block names data files rather than images.
 */
package unnamed;

/**
 * Every field is a non-static instance field, so each ImageNames object carries its own copy and a
 * change made through one instance is not seen by another.
 */
final public class ImageNames
{
  /**
   * Names are bare file names with no directory, so whatever loads them decides where they are
   * looked up; case matters on case-sensitive file systems, e.g. Key.gif and key.gif differ.
   */
  public String  referIcon   = "refer.gif";
  public String  openIcon    = "open.gif";
  public String  newFolderIcon = "NewFolder.gif";//Icon
  public String  folderInIcon = "FolderIn.gif";//Icon
  public String  keyIcon = "Key.gif";//Icon
  public String  openDocIcon = "OpenDoc.gif";
  public String  emailServerIcon     = "emailser.gif";
  public String  envelopeInIcon       = "envelopein.gif";
  public String  lastQueryIcon = "lastquery.gif";
  public String  vcrForwardIcon = "VCRForward.gif";
  public String  vcrBackIcon = "VCRBack.gif";
  public String  dataExtractIcon = "DataExtract.gif";
  public String  editBusinessCardIcon = "EditBCard.gif";
  public String  userIcon = "User.gif";
  public String  workstationIcon = "Workstation.gif";
  public String  findIcon         = "find.gif";
  public String  flagIcon    = "drapeau.gif";
  public String  frenchIcon  = "french.gif";
  public String  generalIcon = "general.gif";
  public String  storageIcon = "storage.gif";
  public String  contentIcon = "content.gif";
  public String  todoIcon = "todo.gif";
  public String  personIcon = "person.gif";
  public String  envelopeSmallIcon = "envsmall.gif";
  public String  bulletIcon = "bulleico.gif";
  public String  calendarIcon = "calandar.gif";
  public String  newIcon = "new.gif";
  public String  unableIcon = "unable.gif";
  public String  arrowIcon = "marrow.gif";
  public String  backIcon = "back.gif";
  public String  emptyIcon = "vide.gif";
  public String  documentIcon = "docu.gif";
  public String  classIcon = "clas.gif";
  public String  dosIcon = "dos.gif";
  public String  armIcon = "arm.gif";
  public String  smallPhotoIcon = "photosmall.gif";
  public String  internetIcon = "internet.gif";
  public String  applicationIcon = "appl.gif";
  public String  newsIcon     = "newsico.gif";
  public String  envelopeSmallAltIcon = "envsmall.gif";
  /**
   * The intercalic names are a separate set from the intercal families below: intercalicIcon3
   * names intercalic3.gif, not intercal3.gif.
   */
  public String  intercalicIcon1 = "intercalic1.gif";
  public String  intercalicIcon2 = "intercalic2.gif";
  public String  intercalicIcon3 = "intercalic3.gif";
  public String  intercalicIcon4 = "intercalic4.gif";
  public String  intercalicIcon5 = "intercalic5.gif";
  public String  intercalicIcon6 = "intercalic6.gif";
  public String  intercalicIcon7 = "intercalic7.gif";
  public String  intercalicIcon8 = "intercalic8.gif";
  public String  trashIcon = "trash.gif";
  public String  memoIcon = "memo.gif";
  public String  photocopierIcon = "photocopier.gif";
  public String  phoneIcon = "Phone.gif";
  public String  briefcaseIcon = "Bcase.gif";
  public String  briefcase1Icon = "Bcase1.gif";
  public String  animailIcon = "animail.gif";
  public String  mailboxIcon = "mailbox.gif";
  public String  todoAltIcon = "todo.gif";
  public String  newAltIcon = "new.gif";
  /**
   * Each array holds exactly five names numbered from 1, so index i names file i+1: albumIcons[0]
   * is album1.gif, albumIcons[4] is album5.gif, and index 5 throws ArrayIndexOutOfBoundsException.
   */
  public String[] albumIcons = {"album1.gif","album2.gif","album3.gif",
				"album4.gif","album5.gif"};
  /**
   * The arrays are public and mutable, so any holder can replace an element and the change is
   * visible to every reader of that instance.
   */
  public String[] appliIcons = {"appli1.gif","appli2.gif","appli3.gif",
				"appli4.gif","appli5.gif"}; 
  public String[] binderIcons = {"Binder1.gif","Binder2.gif","Binder3.gif",
				  "Binder4.gif","Binder5.gif"}; 
  public String[] bstackIcons = {"Bstack1.gif","Bstack2.gif","Bstack3.gif",
				  "Bstack4.gif","Bstack5.gif"}; 
  public String[] envelopIcons = {"envelop1.gif","envelop2.gif","envelop3.gif",
				   "envelop4.gif","envelop5.gif"}; 
  public String[] fcabIcons = {"Fcab1.gif","Fcab2.gif","Fcab3.gif",
				"Fcab4.gif","Fcab5.gif"}; 
  public String[] folderIcons = {"Folder1.gif","Folder2.gif","Folder3.gif",
				  "Folder4.gif","Folder5.gif"}; 
  public String[] folderoIcons = {"Foldero1.gif","Foldero2.gif","Foldero3.gif",
				   "Foldero4.gif","Foldero5.gif"}; 
  /**
   * Here the first digit is the family and the second the position: intercal3Icons[1] names
   * intercal32.gif.
   */
  public String[] intercal1Icons = {"intercal11.gif","intercal12.gif",
				     "intercal13.gif","intercal14.gif",
				     "intercal15.gif"}; 
  public String[] intercal2Icons = {"intercal21.gif","intercal22.gif",
				     "intercal23.gif","intercal24.gif",
				     "intercal25.gif"}; 
  public String[] intercal3Icons = {"intercal31.gif","intercal32.gif",
				     "intercal33.gif","intercal34.gif",
				     "intercal35.gif"};
  public String[] intercal4Icons = {"intercal41.gif","intercal42.gif",
				     "intercal43.gif","intercal44.gif",
				     "intercal45.gif"};
  public String[] intercal5Icons = {"intercal51.gif","intercal52.gif",
				     "intercal53.gif","intercal54.gif",
				     "intercal55.gif"}; 
  public String[] intercal6Icons = {"intercal61.gif","intercal62.gif",
				     "intercal63.gif","intercal64.gif",
				     "intercal65.gif"}; 
  public String[] intercal7Icons = {"intercal71.gif","intercal72.gif",
				     "intercal73.gif","intercal74.gif",
				     "intercal75.gif"}; 
  public String[] intercal8Icons = {"intercal81.gif","intercal82.gif",
				     "intercal83.gif","intercal84.gif",
				     "intercal85.gif"}; 

  /**
   * These unnumbered names share the base of the arrays above, e.g. folderIcon is Folder.gif while
   * folderIcons[0] is Folder1.gif.
   */
  public String  fcabIcon = "Fcab.gif";
  public String  appliIcon = "appli.gif";
  public String  folderIcon = "Folder.gif";
  public String  interIcon = "inter.gif";
  public String  binderIcon = "Binder.gif";
  public String  bstackIcon = "Bstack.gif";
  public String  folderoIcon = "Foldero.gif";
  public String  newsGroupIcon = "newsgr.gif";
  public String  envelopIcon = "envelop.gif";
  public String  intercal1Icon = "intercal1.gif";
  public String  intercal2Icon = "intercal2.gif";
  public String  intercal3Icon = "intercal3.gif";
  public String  intercal4Icon = "intercal4.gif";
  public String  intercal5Icon = "intercal5.gif";
  public String  intercal6Icon = "intercal6.gif";
  public String  intercal7Icon = "intercal7.gif";
  public String  intercal8Icon = "intercal8.gif";
  public String  albumIcon = "album.gif";
  public String  largePhotoIcon = "photolarge.gif";

  /**
   * Data-file names rather than icons; only backgroundFile has an extension, and the other six are
   * bare names.
   */
  public String  backgroundFile = "bckgrd.dat";
  public String  masterFile     = "mfle";
  public String  databaseFile   = "dlbfle";
  public String  workFile       = "wkfle"; 
  public String  applicationFile = "applfle";
  public String  mainFile = "mainfle";
  public String  itemFile = "itemfle";
}
