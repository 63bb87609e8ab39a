/*
 * Keeps one Directory instance per requested class. getDirectory creates the instance through the
 * class's no-arg constructor the first time a type is asked for, stores it in a map keyed by
 * class, and appends it to a list. Later calls for the same type return that stored object, and
 * directoryIterator walks the list in creation order. The Directory interface itself is looked up
 * by name once and kept in a static field shared by all registries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class DirectoryRegistry {

	private HashMap directoriesByType;
	private final ArrayList directoryList;

	private static Class directoryInterface;

	public DirectoryRegistry() {
		directoriesByType = new HashMap();
		directoryList = new ArrayList();
	}

	public final Iterator directoryIterator() {
		return directoryList.iterator();
	}

	public final Directory getDirectory(Class directoryType) throws DataException {
		if(directoryInterface == null) {
			directoryInterface = loadClass("unnamed.Directory");
		}
		// A null directoryType throws NullPointerException here. The interface itself or an
		// abstract class passes this check but then fails at newInstance, which surfaces as
		// DataException.
		if (directoryInterface.isAssignableFrom(directoryType) == true) {
			Directory directoryInstance = null;
			if (directoriesByType.containsKey(directoryType) == true) {
				directoryInstance = (Directory) directoriesByType.get(directoryType);
			} else {
				try {
					directoryInstance = (Directory) directoryType.newInstance();
				} catch (Exception e) {
					throw new DataException("Cannot instantiate provided Directory type", e);
				}
				// The map and the list are only updated after construction succeeds, so a failed
				// type leaves nothing cached and is retried on the next call.
				directoriesByType.put(directoryType, directoryInstance);
				directoryList.add(directoryInstance);
			}
			return directoryInstance;
		}
		throw new DataException("Class type passed to getDirectory must be an implementation of com.vellator.dpt.mtd.Directory");
	}

	private static Class loadClass(String className) {
		Class result = null;
		try {
			result = Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing interface class becomes an Error rather than a DataException.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return result;
	}
}
