package unnamed

/**
 * Represent the status of a network request.
 *
 */
enum class RequestStatus
{
    // SUCCESS is the only value that is not a failure.
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
