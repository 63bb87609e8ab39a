/*
 * Keeps six key/value bindings for a row and stores them as one descriptor string in the reference
 * of an ElementBase row, found or created through a LookManager. Each binding has its own slot
 * token from the context and its own lookup kind for context.findChild: A 1, B 2, C 3, D 5, E 4, F
 * 7, and the row itself 6. A missing value is filled from the record key of the child that
 * findChild returns. buildDescriptor writes the slots as token#key#value; and parseDescriptor
 * reads them back, so the two formats must stay in step. fetchRow either writes the descriptor
 * into an existing row or creates a new row at the head of the appearance node's content list.
 */
package unnamed;

import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 *
 * Descriptor de cursus.
 * Classe qui donne la possibilite de manipuler de façon transparente les noeuds
 * representant les cursus.
 * Les cursus sont sauvegardees sous forme d'un descripteur dans le champ note.
 * Cette classe offre la possibilite de creer un noeud cursus, de changer
 * un de ses bindings, de le sauver l'ensemble dans la base de donnee.
 */
public final class RowDescriptor {
	/**
	 * Le contexte dans lequel est en reference.
	 */
	LookManager	context;
        
       	/**
       	 * Name of the row node. fetchRow looks it up with findChild(6, rowKey) and uses it as the
       	 * name of a newly created node.
       	 */
       	String rowKey;
	
        
        /**
         * Each key/value pair is one descriptor slot. A null value means the slot was never
         * resolved, or was read back from a segment that had no value.
         */
        String keyA;
        String valueA;    
        
        String keyB;
        String valueB;    
                
        String keyC;
        String valueC;    
        
        
        String keyD;
        String valueD;    
        
        String keyE;
        String valueE;    
        
        String keyF;
        String valueF;    
        
        ImageNames entries = new ImageNames();
        /**
         * Row node that receives the descriptor. The ElementBase constructor sets it, fetchRow
         * fills it lazily, and fetchRow clears it again when an update fails.
         */
        private ElementBase cachedRow = null;
	/**
	 * Values go through the bindKey methods, so an empty or null value is looked up in the
	 * context. Their false results are ignored, which leaves an unresolved value null.
	 */
	public RowDescriptor(LookManager context,String rowKey,String keyA,String valueA,String keyB,String valueB,String keyC,String valueC,String keyD,String valueD,String keyE, String valueE,String keyF,String valueF) {
		this.context = context;
                this.rowKey = rowKey;
                bindKeyA(keyA,valueA);
                bindKeyB(keyB, valueB);
                bindKeyC(keyC, valueC);
                bindKeyD(keyD, valueD);
                bindKeyE(keyE, valueE);
                bindKeyF(keyF, valueF);
	}
        /**
         * Takes the key and bindings from an existing row. The result of parseDescriptor is
         * ignored, so a malformed reference leaves some or all bindings null.
         */
        public RowDescriptor(LookManager context,ElementBase sk) {
		this.context = context;
                this.rowKey = sk.getName();
                parseDescriptor(sk.getReference());
                cachedRow = sk;
        }
        
        /**
         * The key is always stored. A non-empty value is kept as given; an empty or null value is
         * replaced by the record key of findChild(1, keyA). If no child is found, the method
         * returns false and valueA keeps its earlier content. The other bindKey methods work the
         * same way with kinds 2, 3, 5, 4 and 7.
         */
        public final boolean bindKeyA(String keyA,String valueA) {
                this.keyA = keyA;
		if (valueA == null || valueA.length() <= 0) {
                    ElementBase pc = null;
                    pc = context.findChild(1,this.keyA);
                    if (pc != null) {
			this.valueA = pc.getRecordKey();
                    } else {
			return false;
                    }
		} else
                        this.valueA = valueA;
                return true;
        }
        
        public final boolean bindKeyB(String keyB,String valueB) {
                this.keyB = keyB;
		if (valueB == null || valueB.length() <= 0) {
                    ElementBase pc = null;
                    pc = context.findChild(2,this.keyB);
                    if (pc != null) {
			this.valueB = pc.getRecordKey();
                    } else {
			return false;
                    }
		} else
                        this.valueB = valueB;
                return true;
        }
        
        public final boolean bindKeyC(String keyC,String valueC) {
                this.keyC = keyC;
		if (valueC == null || valueC.length() <= 0) {
                    ElementBase pc = null;
                    pc = context.findChild(3,this.keyC);
                    if (pc != null) {
			this.valueC = pc.getRecordKey();
                    } else {
			return false;
                    }
		} else
                        this.valueC = valueC;
                return true;
        } 
        
        public final boolean bindKeyD(String keyD,String valueD) {
                this.keyD = keyD;
		if (valueD == null || valueD.length() <= 0) {
                    ElementBase pc = null;
                    pc = context.findChild(5,this.keyD);
                    if (pc != null) {
			this.valueD = pc.getRecordKey();
                    } else {
			return false;
                    }
		} else {
                        this.valueD = valueD;
                }
                return true;
        }
        
        public final boolean bindKeyE(String keyE,String valueE) {
                this.keyE = keyE;
		if (valueE == null || valueE.length() <= 0) {
                    ElementBase pc = null;
                    pc = context.findChild(4,this.keyE);
                    if (pc != null) {
			this.valueE = pc.getRecordKey();
                    } else {
			return false;
                    }
		} else
                        this.valueE = valueE;
                return true;
        }
        
        public final boolean bindKeyF(String keyF,String valueF) {
                this.keyF = keyF;
		if (valueF == null || valueF.length() <= 0) {
                    ElementBase pc = null;
                    pc = context.findChild(7,this.keyF);
                    if (pc != null) {
			this.valueF = pc.getRecordKey();
                    } else {
			return false;
                    }
		} else
                        this.valueF = valueF;
                return true;
        }
        
 
	/**
	 * The ConnectionHolder is used only when a new row has to be created.
	 */
	public final ElementBase fetchRow(ConnectionHolder sm) {
                // The lookup runs only while cachedRow is null, so a row found once is reused on
                // later calls.
                if (cachedRow == null) {
                        ElementBase ne = this.context.findChild(6,rowKey);
                        cachedRow = ne;
                } 
		ElementBase cursus = null;
                try {
                if (cachedRow == null) {
                        //Creer le profil s'il n'existe pas encore
			try {
                                // currentFile is switched to the context's user id for the
                                // creation and set back to savedUserName on both the success and
                                // the failure path.
                                DesktopBootstrap.currentFile = context.userId;
                                cursus = new ElementBase("o", "7", "1", null, this.context.appearanceNode, 0, this.rowKey, false, -1, false,null,null,sm);
                                cursus.setReference(buildDescriptor());
                                ElementList sg = (ElementList)((ElementBase)this.context.appearanceNode).getContent();
                                // The new node is inserted at position 0 of the appearance node's
                                // list before updateRecord runs. It is returned without being
                                // stored in cachedRow.
                                sg.insertElement(0, cursus);
                                cursus.updateRecord();
                                DesktopBootstrap.currentFile = context.savedUserName;
                                return cursus;
			} catch (Exception ex) {
                                DesktopBootstrap.currentFile = context.savedUserName;
				return null;
			}
                } else {
                        // An existing row gets a descriptor rebuilt from the current bindings,
                        // then updateRecord.
                        String descriptor  = buildDescriptor();
                        cachedRow.setReference(descriptor);
                        cachedRow.updateRecord();
		}
                } catch (Exception e) {
                    MessageDialogs.logger.logp(Level.SEVERE, "Lookmanagement", "fetchRow", "updatex...", e);
                    cachedRow = null;
                }
		return cachedRow;
	}
        
        /**
         * Writes six segments in fixed order A to F, each in the form token#key#value;. For
         * example, keyA "k" with valueA "v" gives menuSlotToken followed by "#k#v;". An unresolved
         * value is looked up with the same kind bindKey uses, and if no child is found the segment
         * ends in "#k#;".
         */
        private String buildDescriptor() {
                String descriptor = "";
                if (this.valueA != null) {
                    descriptor += context.menuSlotToken + "#" + keyA + "#" + this.valueA + ";";
                } else {
                    ElementBase pc = null;
                    String vA = "";
                    pc = this.context.findChild(1,keyA);
                    if (pc != null) {
                        vA = pc.getRecordKey();
                    }	 
                    descriptor += context.menuSlotToken + "#" + keyA + "#" + vA + ";";
                }
                if (this.valueB != null) {
                    descriptor += context.dialogSlotToken + "#" + keyB + "#" + this.valueB + ";";
                } else {
                    ElementBase pc = null;
                    String vB = "";
                    pc = this.context.findChild(2,keyB);
                    if (pc != null) {
                        vB = pc.getRecordKey();
                    }	 
                    descriptor += context.dialogSlotToken + "#" + keyB + "#" + vB + ";";
                }
                if (this.valueC != null) {
                    descriptor += context.iconSlotToken + "#" + keyC + "#" + this.valueC + ";";
                } else {
                    ElementBase pc = null;
                    String vC = "";
                    pc = this.context.findChild(3,keyC);
                    if (pc != null) {
                        vC = pc.getRecordKey();
                    }	 
                    descriptor += context.iconSlotToken + "#" + keyC + "#" + vC + ";";
                }
                if (this.valueD != null) {
                    descriptor += context.applicationSlotToken + "#" + keyD + "#" + this.valueD + ";";
                } else {
                    ElementBase pc = null;
                    String vD = "";
                    pc = this.context.findChild(5,keyD);
                    if (pc != null) {
                        vD = pc.getRecordKey();
                    }	 
                    descriptor += context.applicationSlotToken + "#" + keyD + "#" + vD + ";";
                }
                if (this.valueE != null) {
                    descriptor += context.classicSlotToken + "#" + keyE + "#" + this.valueE + ";";
                } else {
                    ElementBase pc = null;
                    String vE = "";
                    pc = this.context.findChild(4,keyE);
                    if (pc != null) {
                        vE = pc.getRecordKey();
                    }	 
                    descriptor += context.classicSlotToken + "#" + keyE + "#" + vE + ";";
                }
                if (this.valueF != null) {
                    descriptor += context.itemSlotToken + "#" + keyF + "#" + this.valueF + ";";
                } else {
                    ElementBase pc = null;
                    String vF = "";
                    pc = this.context.findChild(7,keyF);
                    if (pc != null) {
                        vF = pc.getRecordKey();
                    }	 
                    descriptor += context.itemSlotToken + "#" + keyF + "#" + vF + ";";
                }
                return descriptor;
        }
                
	/**
	 * Returns false unless there are exactly six ;-separated segments, each with two or three
	 * #-separated parts. StringTokenizer skips empty tokens, so a segment ending "#k#" yields two
	 * parts and reads back with a null value. Keys or values containing # or ; change these
	 * counts.
	 */
	private boolean parseDescriptor(String descriptor) {
                int tokenCount = 6;
		StringTokenizer st = new StringTokenizer(descriptor,";",false);
                if (st.countTokens() != tokenCount)
                    return false;
                while (st.hasMoreTokens()) {
                        String subSt = st.nextToken();
			StringTokenizer rst = new StringTokenizer(subSt,"#",false);
                        if (rst.countTokens() < 2 || rst.countTokens() > 3)
                            return false;
			// Segments may come in any order, since each is matched by its leading token. A
			// segment matching none of the six tokens is skipped but still counts toward the six.
			String kind = rst.nextToken();
                        if (kind.equals(context.menuSlotToken)) {
				keyA = rst.nextToken();
				valueA = rst.hasMoreTokens() ? rst.nextToken() : null;
			}
                        if (kind.equals(context.iconSlotToken)) {
				keyC = rst.nextToken();
				valueC = rst.hasMoreTokens() ? rst.nextToken() : null;
			}
                        if (kind.equals(context.dialogSlotToken)) {
				keyB = rst.nextToken();
				valueB = rst.hasMoreTokens() ? rst.nextToken() : null;
			}
                        if (kind.equals(context.applicationSlotToken)) {
				keyD = rst.nextToken();
				valueD = rst.hasMoreTokens() ? rst.nextToken() : null;
			}
                        if (kind.equals(context.classicSlotToken)) {
				keyE = rst.nextToken();
				valueE = rst.hasMoreTokens() ? rst.nextToken() : null;
			}
                        if (kind.equals(context.itemSlotToken)) {
				keyF = rst.nextToken();
				valueF = rst.hasMoreTokens() ? rst.nextToken() : null;
			}
		}
                return true;
	}
        /**
         * Leaves rowKey, every key and value, and cachedRow null.
         */
        public RowDescriptor(LookManager context) {
                this.context = context;
        }
        
}
