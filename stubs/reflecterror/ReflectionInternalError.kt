// Stand-in for kotlin-reflect's internal error for a declaration it cannot represent.
package reflecterror

class ReflectionInternalError(message: String) : Error(message)
