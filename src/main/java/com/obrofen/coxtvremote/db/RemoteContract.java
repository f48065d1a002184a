/*
 * Holds the names shared by code that reads and writes the remotes table: the content authority
 * and path, the table and column names, and the MIME types for a list of rows and for a single
 * row.
 */
package com.obrofen.coxtvremote.db;

import android.content.ContentResolver;
import android.provider.BaseColumns;

public final class RemoteContract {

    public static final String CONTENT_AUTHORITY = "com.obrofen.hisensetvremote.remotecontrol";

    public static final String PATH_Remote = "remotecontrolfor";

    /**
     * The private constructor keeps this class a holder of constants that is never instantiated.
     */
    private RemoteContract(){}

    public static final class RemoteEntry implements BaseColumns {

        public static final String TABLE_NAME = "remotes";

        public final static String _ID=BaseColumns._ID;

        public final static String COLUMN_REMOTE_NAME = "name";

        public static final String CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_Remote;

        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_Remote;

    }
}
