/*
 * Maps a connectivity boolean onto two named states.
 */
package norlenex.holisongs.jogira.utils

enum class ConnectionState {
    Available,
    Unavailable;

    companion object {
       fun fromBoolean(isConnected: Boolean): ConnectionState {
           // true gives Available, false Unavailable.
           return if (isConnected) Available else Unavailable
       }
    }
}
