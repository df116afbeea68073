/*
 * Finds the positions of the "name" and "alignment" columns in a comma-separated header line,
 * matching field names case-insensitively after trimming. parse returns null when there is no name
 * column. A missing alignment column leaves alignmentIndex at -1, and if a name repeats, the last
 * one wins.
 */
package unnamed;

import android.text.TextUtils;

public final class TableHeaderIndices {

    public static TableHeaderIndices parse(String line) {
        // Skips the seven-character prefix of the line.
        String[] fields = TextUtils.split(line.substring(7), ",");

        int nameIndex = -1;
        int alignmentIndex = -1;

        for (int i = 0; i < fields.length; i++) {
            String field = ParcelHelper.toLowerInvariant(fields[i].trim());
            switch (field) {
                case "name":
                    nameIndex = i;
                    break;
                case "alignment":
                    alignmentIndex = i;
                    break;
                default:
                    // Do nothing.
                    break;
            }
        }

        // For example, " Layer, Name, Text" after the prefix gives nameIndex 1, alignmentIndex -1
        // and columnCount 3.
        return nameIndex != -1 ? new TableHeaderIndices(nameIndex, alignmentIndex, fields.length) : null;
    }

    public TableHeaderIndices(int nameIndex, int alignmentIndex, int size) {
        this.nameIndex = nameIndex;
        this.alignmentIndex = alignmentIndex;
        this.columnCount = size;
    }

    public final int nameIndex;
    public final int alignmentIndex;
    public final int columnCount;
}
