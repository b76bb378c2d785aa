// Stands in for a query row mapper (a database cursor row turned into a value) under the merged classes' names.
package app.query

typealias QueryRow = android.database.Cursor

interface RowMapper {
    fun mapRow(row: QueryRow): Any?
}
