package work.constraints

/** What a controller reports a constraint's changes to (the work's constraints tracker). */
interface ConstraintListener
