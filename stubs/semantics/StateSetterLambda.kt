// Stand-in for the semantics block app/scroll/NodeVisitor keeps when it reaches one (a shrunk Compose name that
// matches no public class).
package semantics

interface StateSetterLambda
