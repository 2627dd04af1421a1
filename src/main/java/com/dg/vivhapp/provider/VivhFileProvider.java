/*
 * Registers an androidx FileProvider whose shareable paths come from the my_file_paths XML
 * resource passed to the superclass constructor.
 */
package com.dg.vivhapp.provider;

import androidx.core.content.FileProvider;

import com.dg.vivhapp.R;

public class VivhFileProvider extends FileProvider {

    public VivhFileProvider() {
        super(R.xml.my_file_paths);
    }
}
