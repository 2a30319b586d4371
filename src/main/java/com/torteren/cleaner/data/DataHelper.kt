/*
 * Opens virus.db at schema version 1 and answers two lookups: a virus id by package-file MD5 and a
 * name by id. Queries use the database kept by openDataBase, or readableDatabase when that was
 * never called. createDataBase forces the file and table into existence by opening it writable,
 * reporting SQLite failures as IOException.
 */
package com.torteren.cleaner.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import java.io.IOException

/**
 * The virus database: known malware by the MD5 of its package file, with its name.
 */
class DataHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {

    private var database: SQLiteDatabase? = null

    override fun onCreate(db: SQLiteDatabase) {
        // The UNIQUE md5 column means each hash maps to at most one id, so findVirusId's first row
        // is the only one.
        db.execSQL("CREATE TABLE virus (id INTEGER PRIMARY KEY, name TEXT NOT NULL, md5 TEXT NOT NULL UNIQUE)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    @Throws(IOException::class)
    fun createDataBase() {
        try {
            writableDatabase
        } catch (e: SQLiteException) {
            throw IOException(e)
        }
    }

    fun openDataBase() {
        database = readableDatabase
    }

    /**
     * The id of the virus with this package-file MD5, or 0.
     */
    fun findVirusId(md5: String): Int {
        (database ?: readableDatabase).rawQuery("SELECT id FROM virus WHERE md5 = ?", arrayOf(md5)).use {
            return if (it.moveToFirst()) it.getInt(0) else 0
        }
    }

    fun getVname(id: Int): String {
        (database ?: readableDatabase).rawQuery("SELECT name FROM virus WHERE id = ?", arrayOf(id.toString())).use {
            // An unknown id gives an empty name.
            return if (it.moveToFirst()) it.getString(0) else ""
        }
    }

    companion object {
        private const val DB_NAME = "virus.db"
    }
}
