package app.reflect

import java.lang.reflect.Method

abstract class ThrowableMethods {
  companion object {
    // Throwable#addSuppressed(Throwable), or null when no such method is found.
    @JvmField
    val addSuppressedMethod: Method?

    init {
      var foundMethod: Method? = null

      for (method in Throwable::class.java.methods) {
        if ("addSuppressed" == method.name) {
          val paramTypes = method.parameterTypes
          // Only the overload taking exactly one Throwable parameter matches; the first such
          // public method found is kept.
          if (paramTypes.size == 1 && paramTypes[0] == Throwable::class.java) {
            foundMethod = method
            break
          }
        }
      }
      // Null here means later code cannot attach suppressed exceptions by reflection.
      addSuppressedMethod = foundMethod

      // Scans for getSuppressed as well; the result is not kept.
      for (method in Throwable::class.java.methods) {
        if ("getSuppressed" == method.name) {
          break
        }
      }
    }
  }
}
