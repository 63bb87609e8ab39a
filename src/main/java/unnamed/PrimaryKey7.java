package unnamed;

import java.io.Serializable;

/**
 * Cle primaire sur une seule colonne.
 *
 */
public final class PrimaryKey7 extends com.ibm.ivj.eab.dab.s
		implements  Serializable, Cloneable {

	/** Contenu de la cle primaire. */
	private String keyValue;
    /**
     * One flag per key column, so index 0 is the only entry. updateKeyValue sets it; b(false)
     * clears it.
     */
    boolean[] changed;
    
	/**
	 * Cree une nouvelle PrimaryKey.
	 */
	public PrimaryKey7() {
		keyValue = null;
		changed = new boolean[1] ;
		for(int i = 0; i < 1; i++){
		changed[i] = false;
		}
	}

	/**
	 * Positionne la cle primaire.
	 *
	 * @param value -
	 *            valeur du champ
	 */
	final void setKeyValue(String value) {
		// Only when the inherited c is true are the old and new values passed to b.a under
		// "primkey".
		if (c) {
			String oldVal = this.keyValue;
			keyValue = value;
            
			b.a("primkey", oldVal, value);
		} else {
			keyValue = value;
		}
	}

	/**
	 * Methode de clonage pour la cle primaire.
	 *
	 * @return Object clone
	 */
	public final Object clone() {
		// Only keyValue is copied. The copy's changed flag starts false.
		PrimaryKey7 newKey;
		newKey = new PrimaryKey7();
		newKey.keyValue = keyValue;

		return newKey;
	}

	public final boolean equals(Object o) {
		if (!(o instanceof PrimaryKey7))
			return false;

		 PrimaryKey7 p = (PrimaryKey7) o;

		// Equal references cover two nulls. Exactly one null means not equal.
		if (keyValue != p.keyValue) {
			if ((keyValue == null) || (p.keyValue == null)) {
				return false;
			}
			return keyValue.equals(p.keyValue);
		}
		return (true);
	}

	/**
	 * Retourne la valeur du champ cle primaire.
	 *
	 * @return String cle primaire
	 */
	public final String getKeyValue() {
		return keyValue;
	}

    /**
     * R.A.Z. du param modified
     * @param m modified ?
     */
    public final void b(boolean m) {
		// b(true) leaves the flags as they are, so only a reset clears them.
		if (m==false) {
			for (int i=0; i<changed.length; i++) changed[i]=false;
		}
		super.b(m);

	}

    /**
     * Mise a jour de la cle primaire de l'objet.
     * @param newVal Valeur de la cle primaire mise a jour
     */
    public final void updateKeyValue(String newVal) {
		// Unlike setKeyValue, this always marks the change and calls b.a, whatever c is.
		String oldVal = this.keyValue;
        changed[0] = true;

		keyValue = newVal;
		b(true);
		b.a("primkey", oldVal, newVal);
	}

    
	public final String toString() {
		// A null key throws NullPointerException here.
		return new String(keyValue);
	}

}
