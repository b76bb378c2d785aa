package status

/** The review states of a done task, matched by name against a response's admin status; TODO when none matches. */
enum class TaskStatus {
    TODO,
    PENDING,
    APPROVED,
    REJECTED,
}
