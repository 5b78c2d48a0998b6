/*
 * Looks up one wallpaper by primary key as a Kotlin Function1 that takes a SQLiteConnection.
 * invoke prepares the SELECT, binds the stored id and resolves every column index by name. It then
 * steps once and maps that row into a Wallpaper, or returns null when no row matches. Integer flag
 * columns become booleans by comparison with zero, and nullable text columns become null strings.
 * The statement is closed in a finally block, whether the lookup succeeds or throws.
 */
package com.telrotra.live4dwallpaper.data.local.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telrotra.live4dwallpaper.domain.model.Wallpaper;

import kotlin.jvm.functions.Function1;

public final class WallpaperByIdQuery
        implements Function1 {
    /**
     * Captured at construction and bound as the single query parameter on every invoke.
     */
    public final int id;

    public WallpaperByIdQuery(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        final int _tmpId = id;
        final String _sql = "SELECT * FROM wallpapers WHERE id = ?";
        // The argument must be a SQLiteConnection; otherwise the cast throws ClassCastException
        // before any statement exists.
        final SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(_sql);
        try {
            // SQLite parameter indices start at 1, so this binds the only placeholder.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _tmpId);
            // Indices are looked up by name, so the column order returned by SELECT * does not
            // matter; a missing column throws.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfFeatured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "featured");
            final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
            final int _columnIndexOfFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileUrl");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access");
            final int _columnIndexOfIsUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnlock");
            final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavorite");
            final int _columnIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDownloaded");
            final Wallpaper _result;
            // Only the first row is read; because id is the primary key there is at most one, and
            // no row gives null.
            if (_stmt.step()) {
                final Wallpaper _tmp;
                final int _tmpId_1;
                // Narrowing the long to int keeps only its low 32 bits.
                _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfId));
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final boolean _tmpFeatured;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFeatured));
                // Any non-zero integer is true: 1 or 2 give true, and 0 gives false.
                _tmpFeatured = _tmp_1 != 0;
                final String _tmpThumbnailUrl;
                if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null;
                } else {
                    _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
                }
                final String _tmpFileUrl;
                if (_stmt.isNull(_columnIndexOfFileUrl)) {
                    _tmpFileUrl = null;
                } else {
                    _tmpFileUrl = _stmt.getText(_columnIndexOfFileUrl);
                }
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                final int _tmpAccess;
                _tmpAccess = (int) (_stmt.getLong(_columnIndexOfAccess));
                final boolean _tmpIsUnlock;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsUnlock));
                _tmpIsUnlock = _tmp_2 != 0;
                final boolean _tmpIsFavorite;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
                _tmpIsFavorite = _tmp_3 != 0;
                final boolean _tmpIsDownloaded;
                final int _tmp_4;
                _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDownloaded));
                _tmpIsDownloaded = _tmp_4 != 0;
                _tmp = new Wallpaper(_tmpId_1,_tmpName,_tmpFeatured,_tmpThumbnailUrl,_tmpFileUrl,_tmpType,_tmpAccess,_tmpIsUnlock,_tmpIsFavorite,_tmpIsDownloaded);
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when a getter or the Wallpaper constructor throws, so the statement is
            // always closed.
            _stmt.close();
        }
    }
}
