package common

/** The default `handled` predicate: every event is handled. */
object DefaultPredicate : () -> Boolean {
    override fun invoke(): Boolean = true
}
