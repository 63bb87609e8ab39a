/*
 * Groups PartyName entries into an optional parent, a list of children and a list of elements, and
 * answers questions across all three. Lookups compare company names or last/first name pairs by
 * exact equality. Flag checks and date updates select entries by their nameKind value. The indexed
 * getters hide entries that carry neither an entity code nor a company name.
 */
package unnamed;

import java.util.Date;
import java.util.Vector;

public final class EntryGroup
{
   private PartyName parent = null;
   private Vector children = new Vector();
   private Vector elements = new Vector();
   private String name = "";


   public EntryGroup()
   {
   }
   public final void setParent(PartyName p)
   {
     this.parent = p;
   }

   public final void addChild(PartyName c)
   {
     this.children.addElement(c);
   }

   /**
    * Only elements and then children are searched, stopping at the first exact match; the parent
    * is not consulted, and a null name never matches because equals(null) is false.
    */
   public final boolean containsName(String name)
   {
     boolean found = false;
     int elementSize = this.elements.size();
     for(int i =
0;
!found && i < elementSize;
i++)
    {
       PartyName element = (PartyName)this.elements.elementAt(i);
       String cname = element.getCompanyName();
       if(cname != null && cname.equals(name))
         found = true ;
     }

     int childrenSize = this.children.size();
     for(int i =
0;
!found && i < childrenSize;
i++)
    {
       PartyName child = (PartyName)this.children.elementAt(i);
       String cname = child.getCompanyName();
       if(cname != null && cname.equals(name))
         found = true ;
     }

     return found;
   }

   /**
    * Checks the parent, then elements, then children, returning at the first entry whose last and
    * first names both equal the arguments exactly; a null argument matches nothing.
    */
   public final boolean containsPair(String lname,String fname)
   {
     int elementSize = this.elements.size();
     if(this.parent != null)
    {
       String ln1 = this.parent.getLastName();
       String fn1 = this.parent.getFirstName();
       if(ln1 != null && ln1.equals(lname) && fn1 != null && fn1.equals(fname))
       return true ;
     }

     for(int i =
0;
i < elementSize;
i++)
    {
       PartyName element = (PartyName)this.elements.elementAt(i);
       String ln1 = element.getLastName();
       String fn1 = element.getFirstName();
       if(ln1 != null && ln1.equals(lname) && fn1 != null && fn1.equals(fname))
       return true ;
     }

     int childrenSize = this.children.size();
     for(int i =
0;
i < childrenSize;
i++)
    {
       PartyName child = (PartyName)this.children.elementAt(i);
       String ln1 = child.getLastName();
       String fn1 = child.getFirstName();
       if(ln1 != null && ln1.equals(lname) && fn1 != null && fn1.equals(fname))
       return true ;
     }

     return false ;
   }

   public final String getName()
   {
     return this.name;
   }

   public final void setName(String s)
   {
     this.name = s;
   }

   public final PartyName getParent()
   {
     return this.parent;
   }

   /**
    * Returns the internal Vector itself, so changes a caller makes to it alter this group; an
    * empty list comes back as null, never as an empty Vector.
    */
   public final Vector getChildren()
   {
     int size = this.children.size();
     if(size > 0)
    {
       return this.children;
     }
   else {
       return null;
     }

   }

   public final void addElement(PartyName a)
   {
     this.elements.addElement(a);
   }

   public final int elementCount()
   {
     return this.elements.size();
   }

   public final int childCount()
   {
     return this.children.size();
   }

   /**
    * Returns null both for an index at or past the end and for an entry with no entity code and a
    * null or empty company name. For example, an element with entity code null and company name ""
    * yields null, while the same element with company name "X" is returned. A negative index
    * reaches elementAt, which throws.
    */
   public final PartyName getElement(int i)
   {
     if(i >= this.elements.size())
    {
       return null;
     }
 else {
       PartyName ret = (PartyName)this.elements.elementAt(i);
       if(ret.getEntityCode() == null && (ret.getCompanyName() == null || ret.getCompanyName().length() <= 0))
         return null;
       return ret;
     }

   }

   /**
    * Same range and blank-entry rules as getElement, applied to the children list.
    */
   public final PartyName getChild(int i)
   {
     if(i >= this.children.size())
    {
       return null;
     }
 else {
       PartyName ret = (PartyName)this.children.elementAt(i);
       if(ret.getEntityCode() == null && (ret.getCompanyName() == null || ret.getCompanyName().length() <= 0))
         return null;
       return ret;
     }

   }

   /**
    * Only entries whose nameKind() is 1 receive the date, in the parent, elements and children
    * alike; null list entries are skipped.
    */
   public final void updateDates(Date newDate)
   {
     if(this.parent != null && this.parent.nameKind() == 1)
    {
       this.parent.setEffectiveDate(newDate);
     }

     int elementSize = this.elements.size();
     for(int i =
0;
i < elementSize;
i++)
    {
       PartyName element = (PartyName)this.elements.elementAt(i);
       if(element != null && element.nameKind() == 1)
      {
         element.setEffectiveDate(newDate);
       }

     }

     int childrenSize = this.children.size();
     for(int i =
0;
i < childrenSize;
i++)
    {
       PartyName child = (PartyName)this.children.elementAt(i);
       if(child != null && child.nameKind() == 1)
      {
         child.setEffectiveDate(newDate);
       }

     }

   }

   /**
    * A which of -1 targets the parent, and 0 to elementCount()-1 targets that element; children
    * cannot be reached. With three elements, which 2 updates the third and which 3 changes
    * nothing, while a value below -1 passes the size test and makes elementAt throw.
    */
   public final void updateDate(Date newDate,int which)
   {
     PartyName toUpdate = null;
     if(which == -1)
      toUpdate = this.parent;
   else        if(which < this.elements.size())
      toUpdate = (PartyName)this.elements.elementAt(which);
     if(toUpdate != null)
       toUpdate.setEffectiveDate(newDate);
   }

   /**
    * True when any child or element has nameKind() 1; the parent is not examined, and the !found
    * guards end both loops after the first hit.
    */
   public final boolean hasFlagOne()
   {
     boolean found = false;
     int childrenSize = this.children.size();
     for(int i =
0;
!found
 && i < childrenSize;
i++)
    {
       PartyName child = (PartyName)this.children.elementAt(i);
       if(child.nameKind() == 1)
        found = true ;
     }

     int elementSize = this.elements.size();
     for(int i =
0;
!found
 && i < elementSize;
i++)
    {
       PartyName element = (PartyName)this.elements.elementAt(i);
       if(element.nameKind() == 1)
        found = true ;
     }

     return found;
   }

   /**
    * Same search as hasFlagOne but for nameKind() 2, children before elements.
    */
   public final boolean hasFlagTwo()
   {
     boolean found = false;
     int childrenSize = this.children.size();
     for(int i =
0;
!found
 && i < childrenSize;
i++)
    {
       PartyName child = (PartyName)this.children.elementAt(i);
       if(child.nameKind() == 2)
        found = true ;
     }

     int elementSize = this.elements.size();
     for(int i =
0;
!found
 && i < elementSize;
i++)
    {
       PartyName element = (PartyName)this.elements.elementAt(i);
       if(element.nameKind() == 2)
        found = true ;
     }

     return found;
   }

}
