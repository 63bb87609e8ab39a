package unnamed;

import java.io.Serializable;

/**
 * A reference element: keyStore holds the target's key, and linkedRef caches the resolved target
 * element.
 */
public final class ElementRef extends AbstractStore
implements Serializable {
	private DatabaseAdapter3 keyStore;
	ElementBase linkedRef = null;
	private ConnectionHolder dbInfo;

	public ElementRef(String type, ElementBase element, String title, ConnectionHolder dbInfo) {
		this.dbInfo = dbInfo;
		this.keyStore = DatabaseAdapter3.create(this.dbInfo);
		this.keyStore.setPrimKey(type);
		this.keyStore.setUrlName(title);
		if (element != null)
			if (!element.getProcessCode().equals("2")) {
				this.keyStore.setAccKey(element.getRecordKey());
			} else {
				// the element is a reference itself: point at its target
				element.loadContent(false);
				// Copying the target's URL name and access key means a reference to a reference
				// points straight at the final target.
				ElementRef other = (ElementRef)element.content;
				this.keyStore.setUrlName(other.keyStore.getUrlName());
				this.keyStore.setAccKey(other.keyStore.getAccKey());
			}
	}

	public final ElementBase getLinkedRef() {
		if (this.linkedRef == null) {
			String ref;
			// A null or default key cannot be resolved. The error names the element built from the
			// stored primary key, and nothing is cached, so the next call tries again.
			if ((ref = this.keyStore.getAccKey()) == null || ref.equals(MessageDialogs.getDefaultKey())) {
				String invalidRef = this.keyStore.getPrimKey();
				ElementBase e = new ElementBase(invalidRef, false, null, this.dbInfo);
				MessageDialogs.showMessage(null, "PRODUCT", "LINKERROR", "' " + e.getName() + " '", "ERROR");
				return null;
			}

			this.linkedRef = DesktopBootstrap.findElementByPath(this.keyStore.getAccKey(), this.dbInfo);
		}

		return this.linkedRef;
	}

	/**
	 * The record is closed on both paths. A failure is shown in a dialog and reported as false,
	 * not thrown.
	 */
	public final boolean saveElement() {
		boolean success = true;

		try {
			this.keyStore.add();
			this.dbInfo.owner.updateField(this.keyStore.getConnection(), "tacces");
			return success;
		} catch (DataAccessException error) {
			this.dbInfo.owner.setField(this.keyStore.getConnection(), "tacces");
			String source = "Tacces key  " + this.keyStore.getPrimKey();
			new SqlErrorDialog(error, "ADD", source, "elemref", "add");
			success = false;
			return success;
		}
	}

	/**
	 * Saves only when the store is modified. Returns false only when the save fails.
	 */
	public final boolean isDirty() {
		boolean success = true;

		try {
			if (this.keyStore.isModified()) {
				this.keyStore.update();
				this.dbInfo.owner.updateField(this.keyStore.getConnection(), "tacces");
			}

			return success;
		} catch (DataAccessException error) {
			this.dbInfo.owner.setField(this.keyStore.getConnection(), "tacces");
			String source = "Tacces key  " + this.keyStore.getPrimKey();
			new SqlErrorDialog(error, "UPDATE", source, "elemref", "update");
			success = false;
			return success;
		}
	}

	/**
	 * Stores a copy of the key record under the url as its primary key. Errors are shown but not
	 * thrown, and the url is always returned.
	 */
	public final String buildUrl(String title, String url, String query, String extra, boolean win, ElementBase parent) {
		DatabaseAdapter3 tmpStore;
		tmpStore = (DatabaseAdapter3)this.keyStore.copy();
		tmpStore.setPrimKey(url);

		try {
			tmpStore.add();
			this.dbInfo.owner.updateField(tmpStore.getConnection(), "tacces");
		} catch (DataAccessException error) {
			this.dbInfo.owner.setField(tmpStore.getConnection(), "tacces");
			String msg = "Tacces key  " + this.keyStore.getPrimKey();
			new SqlErrorDialog(error, "ADD", msg, "elemref", "copy");
			this.dbInfo.owner.setField(tmpStore.getConnection(), "tacces");
		}

		return url;
	}

	/**
	 * A retrieve failure is shown and then rethrown. A default key clears linkedRef and returns
	 * false.
	 */
	public final boolean retrieveElement() {
		try {
			this.keyStore.retrieve();
		} catch (DataAccessException error) {
			String msg = "Tacces key  " + this.keyStore.getPrimKey();
			new SqlErrorDialog(error, "FILLER", msg, "elemref", "retrieve");
			throw error;
		}

		if (this.keyStore.getAccKey().equals(MessageDialogs.getDefaultKey())) {
			this.linkedRef = null;
			return false;
		} else {
			this.linkedRef = DesktopBootstrap.findElementByPath(this.keyStore.getAccKey(), this.dbInfo);
			return true;
		}
	}

	public final boolean isOpen() {
		return false;
	}

	public final void setName(String str) {
	}

	public final boolean isNullValue(String str) {
		return true;
	}

	public final void setKey(String str) {
	}

	public final void setTitle(String str) {
	}

	public final void setLabel(String str) {
	}

	public final boolean isValid(String str) {
		return true;
	}

	public final String buildQuery(String table, String keyn, boolean flag, ElementBase b) {
		return null;
	}

	/**
	 * False while no target has been resolved.
	 */
	public final boolean isEmpty() {
		return this.linkedRef != null ? this.linkedRef.touchContent() : false;
	}

	public final LockResult getRow(int index) {
		return null;
	}

	/**
	 * Deletes the key record and returns the argument unchanged. Errors are shown and then
	 * rethrown.
	 */
	public final int getLength(int length) {
		try {
			this.keyStore.delete();
			this.dbInfo.owner.updateField(this.keyStore.getConnection(), "tacces");
			return length;
		} catch (DataAccessException error) {
			this.dbInfo.owner.setField(this.keyStore.getConnection(), "tacces");
			String msg = "Tacces key  " + this.keyStore.getPrimKey();
			new SqlErrorDialog(error, "DELETEDATA", msg, "elemref", "deletecontent");
			throw error;
		}
	}
}
