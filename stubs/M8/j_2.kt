// Stands in for Firebase Sessions' SessionSubscriber (Firebase Sessions is not served): the type of a dependency's
// subscriber in app.session.Dependency; no members are called.
package M8

interface j_2
