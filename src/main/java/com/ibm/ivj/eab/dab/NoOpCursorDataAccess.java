/*
 * Gives each of the five callbacks an empty body, so every call returns at once and does nothing.
 */
package com.ibm.ivj.eab.dab;

public final class NoOpCursorDataAccess extends EventSource {

public NoOpCursorDataAccess(Object subject) {
    // Only hands the subject to the superclass; this class keeps no state of its own.
    super(subject);
}

public final void onBegin() {
}

public final void onMessage(String message) {
}

public final void onEnd() {
}

public final void onClose() {
}

public final void onReset() {
}
}
