/*
 * Orders RecordEntry objects by their getTime value, smaller first: compare returns -1 when the
 * first time is at most the second, and 1 otherwise.
 */
package com.daltevo.touchnumbers;

import java.util.Comparator;

final class RecordTimeComparator implements Comparator<RecordEntry> {
    final Records recordsActivity;

    RecordTimeComparator(Records recordsActivity) {
        this.recordsActivity = recordsActivity;
    }

    @Override
    public final int compare(RecordEntry entry1, RecordEntry entry2) {
        return entry1.getTime ( ) <= entry2.getTime ( ) ? -1 : 1;
    }
}
