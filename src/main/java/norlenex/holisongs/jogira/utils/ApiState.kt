/*
 * States of one remote load: idle, loading, a nullable result, or the thrown error.
 */
package norlenex.holisongs.jogira.utils

import norlenex.holisongs.jogira.model.ResponseModel

sealed class ApiState {
    object Empty : ApiState()
    object Loading : ApiState()
    class Success(val message: ResponseModel?) : ApiState()
    class Failure(val msg: Throwable) : ApiState()
}
