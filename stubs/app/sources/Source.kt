// Stands in for an unidentified merged type that only AppHelpers' two-argument constructor names.
package app.sources

class Source
