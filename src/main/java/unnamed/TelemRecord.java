/*
 * Maps one row of the quoted "telem" table, keyed by a single primkey column, onto an in-memory
 * record of thirteen column fields, and runs the insert, select, delete and update statements for
 * that row through JDBC prepared statements. Callers load the fields with the set methods, or
 * change them with the update methods, which also raise one flag per column in changed. update()
 * then writes only the flagged columns, updateAll() writes every column, and update(dataId) also
 * moves the row to a new key. Each database method first tests the inherited L()/N() condition and
 * otherwise hands the call to b(name, args); a(String, Object[]) routes those calls back by name.
 * The static tablePrefix, manager and tableInfo are shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Serializable and Cloneable, but clone below builds a fresh record through the constructor rather
 * than relying on Object.clone, so the copy gets its own key object and forwarder.
 */
public final class TelemRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
   /**
    * Static and shared by every instance: whatever setTablePrefix stores is placed directly before
    * "telem" in every SQL string built here, and is passed to tableInfo for the update statements.
    */
   private static String tablePrefix = "";
   /**
    * Written as a CHAR of at most 1 character; every write path rejects null here with
    * COLUMN_NOT_NULLABLE.
    */
   private String type = null;
   /**
    * Held as a short but bound as an Integer with an INTEGER type code on write, and read back
    * with getShort.
    */
   private short nicon = 0;
   /**
    * Must be non-null and at most 255 characters whenever it is written.
    */
   private String name = null;
   private String dirname = null;
   /**
    * Nullable; when set it may hold at most 40 characters, the same limit as ref1, ref2 and ref3.
    */
   private String typelem = null;
   private String ref1 = null;
   private String ref2 = null;
   private String ref3 = null;
   /**
    * Bound as an INTEGER; as a primitive it has no null state, so a SQL NULL read by retrieve
    * arrives as 0.
    */
   private int nbcont = 0;
   private String postit = null;
   private String objet = null;
   /**
    * Like type and cod, written as a non-null CHAR of at most 1 character.
    */
   private String modest = null;
   private String cod = null;
   /**
    * Holds the primkey value that every WHERE clause and the INSERT use; it is replaced only
    * through setDataId, which refuses null.
    */
   private PrimaryKeyBean6 dataId;
   // One flag per non-key column, in the column order given to tableInfo.
   boolean[] changed;
   /**
    * Built once in the static block from the table name and column lists; its a and b methods
    * produce the SQL text for update() and update(dataId) from the prefix and the changed flags.
    */
   static com.ibm.ivj.eab.dab.q tableInfo;
   /**
    * Static fallback that d() returns when this record's own M() gives null; set for all instances
    * at once by setManager.
    */
   private static com.ibm.ivj.eab.dab.m manager;
   /**
    * Marked transient, so Java serialization leaves it out; it is built from the key object and
    * this record, and re-pointed at a new key object in setDataId.
    */
   private transient com.ibm.ivj.eab.dab.h forwarder;

   /**
    * Starts with no connection and a fresh empty key object, through the two-argument constructor.
    */
   public TelemRecord() {
      this((PrimaryKeyBean6)null, (com.ibm.ivj.eab.dab.m)null);
   }

   public TelemRecord(com.ibm.ivj.eab.dab.m connection) {
      this((PrimaryKeyBean6)null, connection);
   }

   /**
    * Either argument may be null; a null key is replaced by a new PrimaryKeyBean6, so dataId is
    * never null once construction ends.
    */
   public TelemRecord(PrimaryKeyBean6 dataId, com.ibm.ivj.eab.dab.m connection) {
      super(connection);
      // Thirteen entries, one per non-key column in the order given to tableInfo: 0 type, 1 nicon,
      // 2 name, 3 dirname, 4 typelem, 5 ref1, 6 ref2, 7 ref3, 8 nbcont, 9 postit, 10 objet, 11
      // modest, 12 cod.
      this.changed = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false};
      if (dataId == null) {
         this.dataId = new PrimaryKeyBean6();
      } else {
         this.dataId = dataId;
      }

      // The forwarder is created only after dataId is final for this constructor, so it always
      // receives the key object the record will actually use.
      this.forwarder = new com.ibm.ivj.eab.dab.h(this.dataId, this);
   }

   /**
    * Routes a call by its exact name string, including the parentheses; "retrieve()", "add()",
    * "delete()" and "update()" go to the public methods, while "updateAll()" and "update(dataId)"
    * are carried out inline below. A name matching none of these does nothing.
    */
   public final void a(String methodName, Object[] args) throws DAException {
      if (methodName.equals("retrieve()")) {
         this.retrieve();
      } else if (methodName.equals("add()")) {
         this.add();
      } else if (methodName.equals("delete()")) {
         this.delete();
      } else if (methodName.equals("updateAll()")) {
         // The statement runs here only when L() is true or N() is false; otherwise the call is
         // passed on to b with its name and arguments, as in the else branch further down.
         if (this.L() || !this.N()) {
            try {
               // d() falls back from M() to manager to m.c(), so this throws only when all three
               // give null.
               if (this.d() == null) {
                  throw new DAException("NO_CONNECT_EXIST");
               }

               // Sets all thirteen columns, ignoring the changed flags, with the key as the
               // fourteenth and last placeholder in the WHERE clause.
               this.c = this.d().d().prepareStatement("UPDATE " + tablePrefix + "\"telem\" SET " + "                   \"type\" = ?, " + "                   \"nicon\" = ?, " + "                   \"name\" = ?, " + "                   \"dirname\" = ?, " + "                   \"typelem\" = ?, " + "                   \"ref1\" = ?, " + "                   \"ref2\" = ?, " + "                   \"ref3\" = ?, " + "                   \"nbcont\" = ?, " + "                   \"postit\" = ?, " + "                   \"objet\" = ?, " + "                   \"modest\" = ?, " + "                   \"cod\" = ?" + "         WHERE " + "             \"primkey\" = ? ");
               // Checks run after the statement is prepared but before it executes; a failed check
               // throws DAException, and the finally block still closes the statement.
               if (this.type == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "type");
               }

               if (this.type.length() > 1) {
                  throw new DAException("INVALID_LENGTH", "type");
               }

               // The third argument of setObject is a java.sql.Types code: 1 is CHAR, 4 is INTEGER
               // and 12 is VARCHAR, matching the column kinds used throughout.
               this.c.setObject(1, this.type, 1);
               // The short field is widened into an Integer so that it matches the INTEGER type
               // code; for example nicon 7 is sent as Integer 7.
               this.c.setObject(2, new Integer(this.nicon), 4);
               if (this.name == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "name");
               }

               if (this.name.length() > 255) {
                  throw new DAException("INVALID_LENGTH", "name");
               }

               this.c.setObject(3, this.name, 12);
               // Nullable columns take an explicit VARCHAR null instead of throwing, unlike type,
               // name, modest and cod.
               if (this.dirname == null) {
                  this.c.setNull(4, 12);
               } else {
                  // Length is counted in Java chars; a 256-character dirname throws INVALID_LENGTH
                  // before anything reaches the database.
                  if (this.dirname.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "dirname");
                  }

                  this.c.setObject(4, this.dirname, 12);
               }

               if (this.typelem == null) {
                  this.c.setNull(5, 12);
               } else {
                  if (this.typelem.length() > 40) {
                     throw new DAException("INVALID_LENGTH", "typelem");
                  }

                  this.c.setObject(5, this.typelem, 12);
               }

               if (this.ref1 == null) {
                  this.c.setNull(6, 12);
               } else {
                  if (this.ref1.length() > 40) {
                     throw new DAException("INVALID_LENGTH", "ref1");
                  }

                  this.c.setObject(6, this.ref1, 12);
               }

               if (this.ref2 == null) {
                  this.c.setNull(7, 12);
               } else {
                  if (this.ref2.length() > 40) {
                     throw new DAException("INVALID_LENGTH", "ref2");
                  }

                  this.c.setObject(7, this.ref2, 12);
               }

               if (this.ref3 == null) {
                  this.c.setNull(8, 12);
               } else {
                  if (this.ref3.length() > 40) {
                     throw new DAException("INVALID_LENGTH", "ref3");
                  }

                  this.c.setObject(8, this.ref3, 12);
               }

               this.c.setObject(9, new Integer(this.nbcont), 4);
               if (this.postit == null) {
                  this.c.setNull(10, 12);
               } else {
                  if (this.postit.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "postit");
                  }

                  this.c.setObject(10, this.postit, 12);
               }

               if (this.objet == null) {
                  this.c.setNull(11, 12);
               } else {
                  if (this.objet.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "objet");
                  }

                  this.c.setObject(11, this.objet, 12);
               }

               if (this.modest == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "modest");
               }

               if (this.modest.length() > 1) {
                  throw new DAException("INVALID_LENGTH", "modest");
               }

               this.c.setObject(12, this.modest, 1);
               if (this.cod == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "cod");
               }

               if (this.cod.length() > 1) {
                  throw new DAException("INVALID_LENGTH", "cod");
               }

               this.c.setObject(13, this.cod, 1);
               // The key is checked the same way as a column: non-null and at most 10 characters,
               // for example "ABCDEFGHIJK" with 11 characters is rejected.
               if (this.dataId.getPrimKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
               }

               if (this.dataId.getPrimKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "primkey");
               }

               this.c.setObject(14, this.dataId.getPrimKey(), 1);
               int rowCount;
               // Exactly one row must be affected: 0 means no row had this key
               // (METHOD_AFFCTD_NOROWS) and more than 1 raises METHOD_AFFCTD_MULTROWS; the
               // statement is closed before each throw.
               if ((rowCount = this.c.executeUpdate()) == 0) {
                  this.c.close();
                  throw new DAException("METHOD_AFFCTD_NOROWS");
               }

               if (rowCount > 1) {
                  this.c.close();
                  throw new DAException("METHOD_AFFCTD_MULTROWS");
               }

               this.c.close();
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
            } finally {
               // Runs after success and after any exception alike, so the statement is released
               // and the field c is cleared on every path.
               DatabaseAccess2.closeQuietly(this.c, null);
               this.c = null;
               // Called in the finally block, so it runs whether the statement succeeded or threw.
               super.a(false);
            }

            // Reached only when no exception escaped; on failure the changed flags stay set, so a
            // retry sends the same columns again.
            this.b(false);
            // Skipped when the update throws, so only successful writes reach this call.
            this.e.b("updateAll()", null);
         } else {
            this.b("updateAll()", new Object[0]);
         }
      } else if (methodName.equals("update(dataId)")) {
         // Cast before the L()/N() test, so even a call that is handed on needs args[0] to be a
         // PrimaryKeyBean6 or null; an empty args array throws ArrayIndexOutOfBoundsException.
         PrimaryKeyBean6 newId = (PrimaryKeyBean6)args[0];
         if (this.L() || !this.N()) {
            try {
               if (this.d() == null) {
                  throw new DAException("NO_CONNECT_EXIST");
               }

               // A null new key is refused here, before any value is bound, and again in
               // setDataId.
               if (newId == null) {
                  throw new DAException("CANT_SET_DATAID_NULL");
               }

               // When dataId.e() reports true, every column is flagged so the moved row receives
               // the full set of values.
               if (this.dataId.e()) {
                  this.markAllChanged();
               }

               // The SQL text depends on which flags are set, so the bind order below must follow
               // the same column order that tableInfo.b uses.
               this.c = this.d().d().prepareStatement(tableInfo.b(tablePrefix, this.changed));
               int index = 1;
               if (newId.getPrimKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
               }

               if (newId.getPrimKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "primkey");
               }

               // The new key takes placeholder 1, ahead of the flagged columns, and the current
               // key comes last in the WHERE clause.
               this.c.setObject(index++, newId.getPrimKey(), 1);
               // Only flagged columns are bound, and each one advances index; unflagged columns
               // take no placeholder at all.
               if (this.changed[0]) {
                  if (this.type == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "type");
                  }

                  if (this.type.length() > 1) {
                     throw new DAException("INVALID_LENGTH", "type");
                  }

                  this.c.setObject(index++, this.type, 1);
               }

               if (this.changed[1]) {
                  this.c.setObject(index++, new Integer(this.nicon), 4);
               }

               if (this.changed[2]) {
                  if (this.name == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "name");
                  }

                  if (this.name.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "name");
                  }

                  this.c.setObject(index++, this.name, 12);
               }

               if (this.changed[3]) {
                  if (this.dirname == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.dirname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "dirname");
                     }

                     this.c.setObject(index++, this.dirname, 12);
                  }
               }

               if (this.changed[4]) {
                  if (this.typelem == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.typelem.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "typelem");
                     }

                     this.c.setObject(index++, this.typelem, 12);
                  }
               }

               if (this.changed[5]) {
                  if (this.ref1 == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.ref1.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref1");
                     }

                     this.c.setObject(index++, this.ref1, 12);
                  }
               }

               if (this.changed[6]) {
                  if (this.ref2 == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.ref2.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref2");
                     }

                     this.c.setObject(index++, this.ref2, 12);
                  }
               }

               if (this.changed[7]) {
                  if (this.ref3 == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.ref3.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref3");
                     }

                     this.c.setObject(index++, this.ref3, 12);
                  }
               }

               if (this.changed[8]) {
                  this.c.setObject(index++, new Integer(this.nbcont), 4);
               }

               if (this.changed[9]) {
                  if (this.postit == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.postit.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "postit");
                     }

                     this.c.setObject(index++, this.postit, 12);
                  }
               }

               if (this.changed[10]) {
                  if (this.objet == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.objet.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "objet");
                     }

                     this.c.setObject(index++, this.objet, 12);
                  }
               }

               if (this.changed[11]) {
                  if (this.modest == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                  }

                  if (this.modest.length() > 1) {
                     throw new DAException("INVALID_LENGTH", "modest");
                  }

                  this.c.setObject(index++, this.modest, 1);
               }

               if (this.changed[12]) {
                  if (this.cod == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                  }

                  if (this.cod.length() > 1) {
                     throw new DAException("INVALID_LENGTH", "cod");
                  }

                  this.c.setObject(index++, this.cod, 1);
               }

               if (this.dataId.getPrimKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
               }

               if (this.dataId.getPrimKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "primkey");
               }

               // Worked example: with only changed[0] and changed[8] set, the new key goes to 1,
               // type to 2, nbcont to 3 and the old key to 4.
               this.c.setObject(index, this.dataId.getPrimKey(), 1);
               int rowCount;
               // No explicit close before these throws; the finally block below closes the
               // statement instead.
               if ((rowCount = this.c.executeUpdate()) == 0) {
                  throw new DAException("METHOD_AFFCTD_NOROWS");
               }

               if (rowCount > 1) {
                  throw new DAException("METHOD_AFFCTD_MULTROWS");
               }

               // The record takes the new key only after exactly one row was changed; any throw
               // above leaves dataId as it was.
               this.setDataId(newId);
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
            } finally {
               // A SQLException raised by close is thrown as DAException and, under Java's finally
               // rules, replaces any exception already on its way out.
               try {
                  if (this.c != null) {
                     this.c.close();
                  }
               } catch (SQLException ex) {
                  throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
               }

               this.c = null;
               super.a(false);
            }

            this.b(false);
            this.e.b("update(dataId)", null);
         } else {
            // Hands the new key on as the single argument, matching the args[0] cast above.
            this.b("update(dataId)", new Object[]{newId});
         }
      } else if (methodName.equals("update()")) {
         this.update();
      }

   }

   /**
    * Exposes the inherited a(boolean) under this class as a final method without changing its
    * behavior.
    */
   protected final void a(boolean state) {
      super.a(state);
   }

   /**
    * Every set method follows this pattern: when the inherited f is true, the old and new values
    * go to d.a under the column name; otherwise only the field changes. No changed flag is raised,
    * so a later update() does not write the value.
    */
   final void setCod(String value) {
      if (this.f) {
         String oldValue = this.cod;
         this.cod = value;
         this.d.a("cod", oldValue, value);
      } else {
         this.cod = value;
      }

   }

   final void setDirname(String value) {
      if (this.f) {
         String oldValue = this.dirname;
         this.dirname = value;
         this.d.a("dirname", oldValue, value);
      } else {
         this.dirname = value;
      }

   }

   final void setModest(String value) {
      if (this.f) {
         String oldValue = this.modest;
         this.modest = value;
         this.d.a("modest", oldValue, value);
      } else {
         this.modest = value;
      }

   }

   final void setName(String value) {
      if (this.f) {
         String oldValue = this.name;
         this.name = value;
         this.d.a("name", oldValue, value);
      } else {
         this.name = value;
      }

   }

   /**
    * Both values are boxed as Integer only for the d.a call; the field itself stays a primitive.
    */
   final void setNbcont(int value) {
      if (this.f) {
         int oldValue = this.nbcont;
         this.nbcont = value;
         this.d.a("nbcont", new Integer(oldValue), new Integer(value));
      } else {
         this.nbcont = value;
      }

   }

   /**
    * Boxed as Short for the d.a call, even though writes bind the same value as an Integer.
    */
   final void setNicon(short value) {
      if (this.f) {
         short oldValue = this.nicon;
         this.nicon = value;
         this.d.a("nicon", new Short(oldValue), new Short(value));
      } else {
         this.nicon = value;
      }

   }

   final void setObjet(String value) {
      if (this.f) {
         String oldValue = this.objet;
         this.objet = value;
         this.d.a("objet", oldValue, value);
      } else {
         this.objet = value;
      }

   }

   final void setPostit(String value) {
      if (this.f) {
         String oldValue = this.postit;
         this.postit = value;
         this.d.a("postit", oldValue, value);
      } else {
         this.postit = value;
      }

   }

   /**
    * Writes into the current key object itself, so nothing here calls d.a or touches the changed
    * flags.
    */
   final void setPrimkey(String value) {
      this.dataId.setPrimKey(value);
   }

   final void setRef1(String value) {
      if (this.f) {
         String oldValue = this.ref1;
         this.ref1 = value;
         this.d.a("ref1", oldValue, value);
      } else {
         this.ref1 = value;
      }

   }

   final void setRef2(String value) {
      if (this.f) {
         String oldValue = this.ref2;
         this.ref2 = value;
         this.d.a("ref2", oldValue, value);
      } else {
         this.ref2 = value;
      }

   }

   final void setRef3(String value) {
      if (this.f) {
         String oldValue = this.ref3;
         this.ref3 = value;
         this.d.a("ref3", oldValue, value);
      } else {
         this.ref3 = value;
      }

   }

   final void setType(String value) {
      if (this.f) {
         String oldValue = this.type;
         this.type = value;
         this.d.a("type", oldValue, value);
      } else {
         this.type = value;
      }

   }

   final void setTypelem(String value) {
      if (this.f) {
         String oldValue = this.typelem;
         this.typelem = value;
         this.d.a("typelem", oldValue, value);
      } else {
         this.typelem = value;
      }

   }

   /**
    * Inserts a row holding the key and all thirteen columns, applying the same null and length
    * checks as updateAll.
    */
   public final void add() {
      try {
         // The L()/N() test decides between running the insert here and passing "add()" on to b.
         if (this.L() || !this.N()) {
            try {
               if (this.d() == null) {
                  throw new DAException("NO_CONNECT_EXIST");
               }

               // The column list and the fourteen placeholders are in the same order as the
               // setObject calls below, with the key first.
               this.c = this.d().d().prepareStatement("INSERT INTO " + tablePrefix + "\"telem\" (" + "                   \"primkey\"," + "                   \"type\"," + "                   \"nicon\"," + "                   \"name\"," + "                   \"dirname\"," + "                   \"typelem\"," + "                   \"ref1\"," + "                   \"ref2\"," + "                   \"ref3\"," + "                   \"nbcont\"," + "                   \"postit\"," + "                   \"objet\"," + "                   \"modest\"," + "                   \"cod\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
               if (this.dataId.getPrimKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
               }

               if (this.dataId.getPrimKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "primkey");
               }

               // The key is bound first here, while the UPDATE statements bind it last.
               this.c.setObject(1, this.dataId.getPrimKey(), 1);
               if (this.type == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "type");
               }

               if (this.type.length() > 1) {
                  throw new DAException("INVALID_LENGTH", "type");
               }

               this.c.setObject(2, this.type, 1);
               this.c.setObject(3, new Integer(this.nicon), 4);
               if (this.name == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "name");
               }

               if (this.name.length() > 255) {
                  throw new DAException("INVALID_LENGTH", "name");
               }

               this.c.setObject(4, this.name, 12);
               if (this.dirname == null) {
                  this.c.setNull(5, 12);
               } else {
                  if (this.dirname.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "dirname");
                  }

                  this.c.setObject(5, this.dirname, 12);
               }

               if (this.typelem == null) {
                  this.c.setNull(6, 12);
               } else {
                  if (this.typelem.length() > 40) {
                     throw new DAException("INVALID_LENGTH", "typelem");
                  }

                  this.c.setObject(6, this.typelem, 12);
               }

               if (this.ref1 == null) {
                  this.c.setNull(7, 12);
               } else {
                  if (this.ref1.length() > 40) {
                     throw new DAException("INVALID_LENGTH", "ref1");
                  }

                  this.c.setObject(7, this.ref1, 12);
               }

               if (this.ref2 == null) {
                  this.c.setNull(8, 12);
               } else {
                  if (this.ref2.length() > 40) {
                     throw new DAException("INVALID_LENGTH", "ref2");
                  }

                  this.c.setObject(8, this.ref2, 12);
               }

               if (this.ref3 == null) {
                  this.c.setNull(9, 12);
               } else {
                  if (this.ref3.length() > 40) {
                     throw new DAException("INVALID_LENGTH", "ref3");
                  }

                  this.c.setObject(9, this.ref3, 12);
               }

               this.c.setObject(10, new Integer(this.nbcont), 4);
               if (this.postit == null) {
                  this.c.setNull(11, 12);
               } else {
                  if (this.postit.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "postit");
                  }

                  this.c.setObject(11, this.postit, 12);
               }

               if (this.objet == null) {
                  this.c.setNull(12, 12);
               } else {
                  if (this.objet.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "objet");
                  }

                  this.c.setObject(12, this.objet, 12);
               }

               if (this.modest == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "modest");
               }

               if (this.modest.length() > 1) {
                  throw new DAException("INVALID_LENGTH", "modest");
               }

               this.c.setObject(13, this.modest, 1);
               if (this.cod == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "cod");
               }

               if (this.cod.length() > 1) {
                  throw new DAException("INVALID_LENGTH", "cod");
               }

               this.c.setObject(14, this.cod, 1);
               int rowCount;
               // An INSERT is expected to affect one row; any other count raises the matching
               // DAException after the statement is closed.
               if ((rowCount = this.c.executeUpdate()) == 0) {
                  this.c.close();
                  throw new DAException("METHOD_AFFCTD_NOROWS");
               }

               if (rowCount > 1) {
                  this.c.close();
                  throw new DAException("METHOD_AFFCTD_MULTROWS");
               }

               this.c.close();
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "add() ", ex);
            } finally {
               DatabaseAccess2.closeQuietly(this.c, null);
               this.c = null;
               super.a(false);
            }

            // Clears the changed flags and the key's modified state only after a successful
            // insert.
            this.b(false);
            this.e.b("add()", null);
         } else {
            this.b("add()", new Object[0]);
         }
      } catch (Throwable thrown) {
         // The checked DAException from the inner block leaves this method unchanged through
         // sneakyThrow, even though add declares no throws clause.
         throw sneakyThrow(thrown);
      }

   }

   public final Object clone() {
      // The key object is cloned so the copy gets its own key, and it shares the same M() value as
      // its connection argument.
      TelemRecord copy = new TelemRecord((PrimaryKeyBean6)this.dataId.clone(), this.M());
      // The fields are copied by reference, and because Java Strings are immutable the two records
      // cannot change each other's text; the changed flags are not copied, so the copy starts with
      // all thirteen false.
      copy.type = this.type;
      copy.nicon = this.nicon;
      copy.name = this.name;
      copy.dirname = this.dirname;
      copy.typelem = this.typelem;
      copy.ref1 = this.ref1;
      copy.ref2 = this.ref2;
      copy.ref3 = this.ref3;
      copy.nbcont = this.nbcont;
      copy.postit = this.postit;
      copy.objet = this.objet;
      copy.modest = this.modest;
      copy.cod = this.cod;
      return copy;
   }

   /**
    * Deletes the row whose primkey equals the current key and requires exactly one affected row;
    * the field values are left as they are.
    */
   public final void delete() {
      try {
         if (this.L() || !this.N()) {
            try {
               if (this.d() == null) {
                  throw new DAException("NO_CONNECT_EXIST");
               }

               // Only the key is bound; the column fields play no part in the delete.
               this.c = this.d().d().prepareStatement("DELETE FROM " + tablePrefix + "\"telem\" WHERE " + "             \"primkey\" = ? ");
               if (this.dataId.getPrimKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
               }

               if (this.dataId.getPrimKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "primkey");
               }

               this.c.setObject(1, this.dataId.getPrimKey(), 1);
               int rowCount;
               if ((rowCount = this.c.executeUpdate()) == 0) {
                  this.c.close();
                  throw new DAException("METHOD_AFFCTD_NOROWS");
               }

               if (rowCount > 1) {
                  this.c.close();
                  throw new DAException("METHOD_AFFCTD_MULTROWS");
               }

               this.c.close();
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
            } finally {
               DatabaseAccess2.closeQuietly(this.c, null);
               this.c = null;
               super.a(false);
            }

            // Resets the change flags after a successful delete just as the other write methods
            // do.
            this.b(false);
            this.e.b("delete()", null);
         } else {
            this.b("delete()", new Object[0]);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Two records are equal only when the key objects are equal and all thirteen fields match; any
    * object that is not a TelemRecord, null included, gives false.
    */
   public final boolean equals(Object other) {
      if (!(other instanceof TelemRecord)) {
         return false;
      } else {
         TelemRecord record = (TelemRecord)other;
         // The key comparison comes first, so records for different rows differ even when every
         // column agrees.
         if (!this.dataId.equals(record.dataId)) {
            return false;
         } else {
            // Null-safe comparison used for each String field: the same reference, both null
            // included, passes; exactly one null fails; otherwise String.equals decides.
            if (this.type != record.type) {
               if (this.type == null || record.type == null) {
                  return false;
               }

               if (!this.type.equals(record.type)) {
                  return false;
               }
            }

            if (this.nicon != record.nicon) {
               return false;
            } else {
               if (this.name != record.name) {
                  if (this.name == null || record.name == null) {
                     return false;
                  }

                  if (!this.name.equals(record.name)) {
                     return false;
                  }
               }

               if (this.dirname != record.dirname) {
                  if (this.dirname == null || record.dirname == null) {
                     return false;
                  }

                  if (!this.dirname.equals(record.dirname)) {
                     return false;
                  }
               }

               if (this.typelem != record.typelem) {
                  if (this.typelem == null || record.typelem == null) {
                     return false;
                  }

                  if (!this.typelem.equals(record.typelem)) {
                     return false;
                  }
               }

               if (this.ref1 != record.ref1) {
                  if (this.ref1 == null || record.ref1 == null) {
                     return false;
                  }

                  if (!this.ref1.equals(record.ref1)) {
                     return false;
                  }
               }

               if (this.ref2 != record.ref2) {
                  if (this.ref2 == null || record.ref2 == null) {
                     return false;
                  }

                  if (!this.ref2.equals(record.ref2)) {
                     return false;
                  }
               }

               if (this.ref3 != record.ref3) {
                  if (this.ref3 == null || record.ref3 == null) {
                     return false;
                  }

                  if (!this.ref3.equals(record.ref3)) {
                     return false;
                  }
               }

               if (this.nbcont != record.nbcont) {
                  return false;
               } else {
                  if (this.postit != record.postit) {
                     if (this.postit == null || record.postit == null) {
                        return false;
                     }

                     if (!this.postit.equals(record.postit)) {
                        return false;
                     }
                  }

                  if (this.objet != record.objet) {
                     if (this.objet == null || record.objet == null) {
                        return false;
                     }

                     if (!this.objet.equals(record.objet)) {
                        return false;
                     }
                  }

                  if (this.modest != record.modest) {
                     if (this.modest == null || record.modest == null) {
                        return false;
                     }

                     if (!this.modest.equals(record.modest)) {
                        return false;
                     }
                  }

                  if (this.cod != record.cod) {
                     if (this.cod == null || record.cod == null) {
                        return false;
                     }

                     if (!this.cod.equals(record.cod)) {
                        return false;
                     }
                  }

                  return true;
               }
            }
         }
      }
   }

   public final String getCod() {
      return this.cod;
   }

   /**
    * Returns the connection holder in priority order: M() if it is set, then the static manager,
    * then the result of m.c().
    */
   public final com.ibm.ivj.eab.dab.m d() {
      if (this.M() != null) {
         return this.M();
      } else {
         return manager != null ? manager : com.ibm.ivj.eab.dab.m.c();
      }
   }

   public final PrimaryKeyBean6 getDataId() {
      return this.dataId;
   }

   public static com.ibm.ivj.eab.dab.m getManager() {
      return manager;
   }

   public final String getDirname() {
      return this.dirname;
   }

   public final String getModest() {
      return this.modest;
   }

   public final String getName() {
      return this.name;
   }

   public final int getNbcont() {
      return this.nbcont;
   }

   public final short getNicon() {
      return this.nicon;
   }

   /**
    * Returns the same key object as getDataId, typed as the inherited s.
    */
   public final com.ibm.ivj.eab.dab.s k() {
      return this.dataId;
   }

   public final String getObjet() {
      return this.objet;
   }

   public final String getPostit() {
      return this.postit;
   }

   public final String getPrimkey() {
      return this.dataId.getPrimKey();
   }

   public static String getTablePrefix() {
      return tablePrefix;
   }

   public final String getRef1() {
      return this.ref1;
   }

   public final String getRef2() {
      return this.ref2;
   }

   public final String getRef3() {
      return this.ref3;
   }

   public final String getType() {
      return this.type;
   }

   public final String getTypelem() {
      return this.typelem;
   }

   /**
    * Always answers true, for every instance.
    */
   public final boolean o() {
      return true;
   }

   /**
    * True when super.p() is true, or else when the key object's e() is true; update() refuses to
    * run when this is false.
    */
   public final boolean p() {
      return super.p() ? true : this.dataId.e();
   }

   /**
    * Loads the thirteen columns of the row matching the current key into the fields; the key
    * itself is not read back.
    */
   public final void retrieve() {
      try {
         if (this.L() || !this.N()) {
            try {
               if (this.d() == null) {
                  throw new DAException("NO_CONNECT_EXIST");
               }

               this.c = this.d().d().prepareStatement("SELECT              \"type\",             \"nicon\",             \"name\",             \"dirname\",             \"typelem\",             \"ref1\",             \"ref2\",             \"ref3\",             \"nbcont\",             \"postit\",             \"objet\",             \"modest\",             \"cod\"         FROM " + tablePrefix + "\"telem\" WHERE " + "             \"primkey\" = ? ");
               if (this.dataId.getPrimKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
               }

               // The same key checks as the write methods, so a key longer than 10 characters
               // never reaches the SELECT.
               if (this.dataId.getPrimKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "primkey");
               }

               this.c.setObject(1, this.dataId.getPrimKey(), 1);
               ResultSet resultSet;
               // Only the first row is read; no row at all raises METHOD_NO_RESULTS after closing
               // the statement.
               if (!(resultSet = this.c.executeQuery()).next()) {
                  this.c.close();
                  throw new DAException("METHOD_NO_RESULTS");
               }

               // The set methods are used, not the update ones, so loading raises no changed
               // flags, and a SQL NULL reported by wasNull is stored as null through the same
               // setter.
               this.setType(resultSet.getString(1));
               if (resultSet.wasNull()) {
                  this.setType((String)null);
               }

               // getShort and getInt give 0 for a SQL NULL and are not followed by a wasNull
               // check, so nicon and nbcont cannot tell NULL apart from 0.
               this.setNicon(resultSet.getShort(2));
               this.setName(resultSet.getString(3));
               if (resultSet.wasNull()) {
                  this.setName((String)null);
               }

               this.setDirname(resultSet.getString(4));
               if (resultSet.wasNull()) {
                  this.setDirname((String)null);
               }

               this.setTypelem(resultSet.getString(5));
               if (resultSet.wasNull()) {
                  this.setTypelem((String)null);
               }

               this.setRef1(resultSet.getString(6));
               if (resultSet.wasNull()) {
                  this.setRef1((String)null);
               }

               this.setRef2(resultSet.getString(7));
               if (resultSet.wasNull()) {
                  this.setRef2((String)null);
               }

               this.setRef3(resultSet.getString(8));
               if (resultSet.wasNull()) {
                  this.setRef3((String)null);
               }

               this.setNbcont(resultSet.getInt(9));
               this.setPostit(resultSet.getString(10));
               if (resultSet.wasNull()) {
                  this.setPostit((String)null);
               }

               this.setObjet(resultSet.getString(11));
               if (resultSet.wasNull()) {
                  this.setObjet((String)null);
               }

               this.setModest(resultSet.getString(12));
               if (resultSet.wasNull()) {
                  this.setModest((String)null);
               }

               this.setCod(resultSet.getString(13));
               if (resultSet.wasNull()) {
                  this.setCod((String)null);
               }

               this.c.close();
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            } finally {
               DatabaseAccess2.closeQuietly(this.c, null);
               this.c = null;
               super.a(false);
            }

            this.b(false);
            // Calls e.a, while the write methods call e.b after success.
            this.e.a("retrieve()", null);
         } else {
            this.b("retrieve()", new Object[0]);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Used by update() and update(dataId) when dataId.e() is true, so every column is bound.
    */
   private void markAllChanged() {
      for(int i = 0; i < this.changed.length; ++i) {
         this.changed[i] = true;
      }

   }

   /**
    * Every update method follows this pattern: remember the old value, raise the column's flag (12
    * for cod), store the new value, call b(true), then pass the old and new values to d.a. Unlike
    * the set methods, d.a is called whether or not f is set.
    */
   public final void updateCod(String value) {
      String oldValue = this.cod;
      this.changed[12] = true;
      this.cod = value;
      this.b(true);
      this.d.a("cod", oldValue, value);
   }

   /**
    * Swaps in a new key object after a successful key move: the forwarder is re-pointed, the
    * record is marked modified, every flag in the new key's changeFlags is raised, and two changes
    * are reported, first "dataId" and then "primkey".
    */
   private void setDataId(PrimaryKeyBean6 newId) throws DAException {
      if (newId == null) {
         throw new DAException("CANT_SET_DATAID_NULL");
      } else {
         PrimaryKeyBean6 oldId = this.dataId;
         this.dataId = newId;
         // Re-points the forwarder so it follows the new key object rather than the one it was
         // built with.
         this.forwarder.a(this.dataId);
         this.b(true);

         // Raises every one of the new key's own change flags, which are kept apart from this
         // record's changed array.
         for(int i = 0; i < this.dataId.changeFlags.length; ++i) {
            this.dataId.changeFlags[i] = true;
         }

         this.a("dataId", oldId, newId);
         this.a("primkey", oldId.getPrimKey(), newId.getPrimKey());
      }
   }

   /**
    * Static: it affects every instance whose M() gives null, including ones built before the call.
    */
   public static void setManager(com.ibm.ivj.eab.dab.m connection) {
      manager = connection;
   }

   /**
    * Raises flag 3, so the next update() writes dirname.
    */
   public final void updateDirname(String value) {
      String oldValue = this.dirname;
      this.changed[3] = true;
      this.dirname = value;
      this.b(true);
      this.d.a("dirname", oldValue, value);
   }

   public final void updateModest(String value) {
      String oldValue = this.modest;
      this.changed[11] = true;
      this.modest = value;
      this.b(true);
      this.d.a("modest", oldValue, value);
   }

   /**
    * b(false) is the reset step after a successful write: the key object is told b(false) and all
    * thirteen flags are cleared before super.b runs. b(true) passes straight to super.b and keeps
    * the flags.
    */
   public final void b(boolean modified) {
      if (!modified) {
         this.dataId.b(false);

         for(int i = 0; i < this.changed.length; ++i) {
            this.changed[i] = false;
         }
      }

      super.b(modified);
   }

   public final void updateName(String value) {
      String oldValue = this.name;
      this.changed[2] = true;
      this.name = value;
      this.b(true);
      this.d.a("name", oldValue, value);
   }

   /**
    * Raises flag 8; nbcont is then bound as an INTEGER by update().
    */
   public final void updateNbcont(int value) {
      int oldValue = this.nbcont;
      this.changed[8] = true;
      this.nbcont = value;
      this.b(true);
      this.d.a("nbcont", new Integer(oldValue), new Integer(value));
   }

   public final void updateNicon(short value) {
      short oldValue = this.nicon;
      this.changed[1] = true;
      this.nicon = value;
      this.b(true);
      this.d.a("nicon", new Short(oldValue), new Short(value));
   }

   public final void updateObjet(String value) {
      String oldValue = this.objet;
      this.changed[10] = true;
      this.objet = value;
      this.b(true);
      this.d.a("objet", oldValue, value);
   }

   public final void updatePostit(String value) {
      String oldValue = this.postit;
      this.changed[9] = true;
      this.postit = value;
      this.b(true);
      this.d.a("postit", oldValue, value);
   }

   /**
    * Passes the value to the key object's own updatePrimKey and sets none of the thirteen column
    * flags here.
    */
   public final void updatePrimkey(String value) {
      this.dataId.updatePrimKey(value);
   }

   /**
    * Normalizes the prefix so it can be placed before the table name: null becomes no prefix,
    * "SALES" becomes "SALES.", and "SALES." is kept as given.
    */
   public static void setTablePrefix(String prefix) {
      if (prefix == null) {
         tablePrefix = "";
      } else if (!prefix.equals("") && !prefix.endsWith(".")) {
         tablePrefix = prefix + ".";
      } else {
         tablePrefix = prefix;
      }

   }

   public final void updateRef1(String value) {
      String oldValue = this.ref1;
      this.changed[5] = true;
      this.ref1 = value;
      this.b(true);
      this.d.a("ref1", oldValue, value);
   }

   public final void updateRef2(String value) {
      String oldValue = this.ref2;
      this.changed[6] = true;
      this.ref2 = value;
      this.b(true);
      this.d.a("ref2", oldValue, value);
   }

   public final void updateRef3(String value) {
      String oldValue = this.ref3;
      this.changed[7] = true;
      this.ref3 = value;
      this.b(true);
      this.d.a("ref3", oldValue, value);
   }

   public final void updateType(String value) {
      String oldValue = this.type;
      this.changed[0] = true;
      this.type = value;
      this.b(true);
      this.d.a("type", oldValue, value);
   }

   public final void updateTypelem(String value) {
      String oldValue = this.typelem;
      this.changed[4] = true;
      this.typelem = value;
      this.b(true);
      this.d.a("typelem", oldValue, value);
   }

   /**
    * Joins the key and the thirteen fields with "." in column order, and null fields print as
    * "null"; for example key "7", type "X", nicon 2, name "n", modest "M", cod "C", nbcont 0 and
    * the rest null give "7.X.2.n.null.null.null.null.null.0.null.null.M.C".
    */
   public final String toString() {
      String separator = ".";
      StringBuffer buffer = new StringBuffer();
      String part = this.dataId.getPrimKey() + separator;
      buffer = buffer.append(part);
      part = this.type + separator;
      buffer = buffer.append(part);
      part = String.valueOf(this.nicon) + separator;
      buffer = buffer.append(part);
      part = this.name + separator;
      buffer = buffer.append(part);
      part = this.dirname + separator;
      buffer = buffer.append(part);
      part = this.typelem + separator;
      buffer = buffer.append(part);
      part = this.ref1 + separator;
      buffer = buffer.append(part);
      part = this.ref2 + separator;
      buffer = buffer.append(part);
      part = this.ref3 + separator;
      buffer = buffer.append(part);
      part = String.valueOf(this.nbcont) + separator;
      buffer = buffer.append(part);
      part = this.postit + separator;
      buffer = buffer.append(part);
      part = this.objet + separator;
      buffer = buffer.append(part);
      part = this.modest + separator;
      buffer = buffer.append(part);
      return buffer.append(this.cod).toString();
   }

   /**
    * Writes only the flagged columns of the current row; the usual order of calls is retrieve or
    * the set methods, then one or more update methods, then this.
    */
   public final void update() {
      try {
         if (this.L() || !this.N()) {
            try {
               if (this.d() == null) {
                  throw new DAException("NO_CONNECT_EXIST");
               }

               // Without a reported change, p() false, the call fails with NO_CHANGES_MADE before
               // any statement is prepared.
               if (!this.p()) {
                  throw new DAException("NO_CHANGES_MADE");
               }

               if (this.dataId.e()) {
                  this.markAllChanged();
               }

               // The statement text comes from tableInfo.a and the current flags, so its
               // placeholders must follow the order bound below: flagged columns in column order,
               // then the key.
               this.c = this.d().d().prepareStatement(tableInfo.a(tablePrefix, this.changed));
               // Worked example: with only changed[2] (name) and changed[11] (modest) set, name
               // binds to 1, modest to 2 and the key to 3.
               int index = 1;
               if (this.changed[0]) {
                  if (this.type == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "type");
                  }

                  if (this.type.length() > 1) {
                     throw new DAException("INVALID_LENGTH", "type");
                  }

                  this.c.setObject(index++, this.type, 1);
               }

               if (this.changed[1]) {
                  this.c.setObject(index++, new Integer(this.nicon), 4);
               }

               if (this.changed[2]) {
                  if (this.name == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "name");
                  }

                  if (this.name.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "name");
                  }

                  this.c.setObject(index++, this.name, 12);
               }

               if (this.changed[3]) {
                  if (this.dirname == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.dirname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "dirname");
                     }

                     this.c.setObject(index++, this.dirname, 12);
                  }
               }

               if (this.changed[4]) {
                  if (this.typelem == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.typelem.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "typelem");
                     }

                     this.c.setObject(index++, this.typelem, 12);
                  }
               }

               if (this.changed[5]) {
                  if (this.ref1 == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.ref1.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref1");
                     }

                     this.c.setObject(index++, this.ref1, 12);
                  }
               }

               if (this.changed[6]) {
                  if (this.ref2 == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.ref2.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref2");
                     }

                     this.c.setObject(index++, this.ref2, 12);
                  }
               }

               if (this.changed[7]) {
                  if (this.ref3 == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.ref3.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref3");
                     }

                     this.c.setObject(index++, this.ref3, 12);
                  }
               }

               if (this.changed[8]) {
                  this.c.setObject(index++, new Integer(this.nbcont), 4);
               }

               if (this.changed[9]) {
                  if (this.postit == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.postit.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "postit");
                     }

                     this.c.setObject(index++, this.postit, 12);
                  }
               }

               if (this.changed[10]) {
                  if (this.objet == null) {
                     this.c.setNull(index++, 12);
                  } else {
                     if (this.objet.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "objet");
                     }

                     this.c.setObject(index++, this.objet, 12);
                  }
               }

               if (this.changed[11]) {
                  if (this.modest == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                  }

                  if (this.modest.length() > 1) {
                     throw new DAException("INVALID_LENGTH", "modest");
                  }

                  this.c.setObject(index++, this.modest, 1);
               }

               if (this.changed[12]) {
                  if (this.cod == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                  }

                  if (this.cod.length() > 1) {
                     throw new DAException("INVALID_LENGTH", "cod");
                  }

                  this.c.setObject(index++, this.cod, 1);
               }

               if (this.dataId.getPrimKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
               }

               if (this.dataId.getPrimKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "primkey");
               }

               // index already points one past the last flagged column, so the key fills the final
               // placeholder; with no flags at all it would be 1.
               this.c.setObject(index, this.dataId.getPrimKey(), 1);
               int rowCount;
               // These throws leave closing to the finally block below, unlike add and delete,
               // which close first.
               if ((rowCount = this.c.executeUpdate()) == 0) {
                  throw new DAException("METHOD_AFFCTD_NOROWS");
               }

               if (rowCount > 1) {
                  throw new DAException("METHOD_AFFCTD_MULTROWS");
               }
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "update() ", ex);
            } finally {
               try {
                  if (this.c != null) {
                     this.c.close();
                  }
               } catch (SQLException ex) {
                  throw new DAException("ERROR_IN_METHOD", "update() ", ex);
               }

               this.c = null;
               super.a(false);
            }

            // Runs only after a successful update, so failed attempts keep their flags for a
            // retry.
            this.b(false);
            this.e.b("update()", null);
         } else {
            this.b("update()", null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable is rethrown
      // unchanged; the RuntimeException return type lets callers write "throw sneakyThrow(x)" so
      // the compiler sees the method end.
      throw (T)thrown;
   }

   static {
      // The thirteen non-key column names follow the same order as the changed indices and the
      // bind order in update() and update(dataId); reordering one without the others would put
      // values in the wrong columns.
      tableInfo = new com.ibm.ivj.eab.dab.q("telem", new String[]{"primkey"}, new String[]{"type", "nicon", "name", "dirname", "typelem", "ref1", "ref2", "ref3", "nbcont", "postit", "objet", "modest", "cod"}, new String[]{"primkey"}, null);
   }
}
