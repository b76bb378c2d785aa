// The function a row mapper applies to each query row.
package app.mappers

typealias RowMapperFunction = (app.query.QueryRow) -> Any?
