package unnamed

open class StaticUiPage
constructor(
  pathEnv: PathEnv,
  pathSegments: List<String>,
  parentPageIn: PathSource?
) : PathSource {
  constructor(
    pathEnv: PathEnv,
    path: String,
    parentPage: PathSource? = null
  ) : this(
    pathEnv,
    listOf(path),
    parentPage
  )

  // Builds a lazy from the environment supplier but drops it, so it is never evaluated.
  init {
    // The value of this lazy is never read.
    lazy(PathEnvSupplier(pathEnv))
  }

  private val joinedPathLazy: Lazy<String> = lazy(JoinedPathSupplier(this))

  // Paths are merged with the parent's only when first read, so the parent is consulted on that
  // first read.
  private val mergedPathsLazy: Lazy<List<String>> = lazy(MergedListSupplier(parentPageIn, pathSegments))

  override fun getPaths(): List<String> = mergedPathsLazy.value

  val joinedPath: String
    get() = joinedPathLazy.value

  // Equality and the hash code use merged paths and exact class only, so pages with the same paths
  // are equal whatever their parents are.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    return getPaths() == (other as StaticUiPage).getPaths()
  }

  override fun hashCode(): Int = getPaths().hashCode()

  override fun toString(): String {
    return joinedPath.toString()
  }
}
