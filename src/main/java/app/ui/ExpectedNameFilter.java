/*
 * Filename filter that accepts only names exactly and case-sensitively equal to expectedName, so
 * listing a directory with it yields at most one entry.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class ExpectedNameFilter implements FilenameFilter {
    public final String expectedName;

    public ExpectedNameFilter(String expected) { expectedName = expected; }

    @Override
    public final boolean accept(File dir, String name) { return name.equals(expectedName); }
}
