/*
 * Stand-in for room-rxjava2's androidx.room.EmptyResultSetException: Maven Central serves no
 * room-rxjava2 that fits Room 2.4.2 (2.0.0 lacks the RxRoom overloads that CustomerCartDaoImpl
 * calls). Thrown by the DAO's Single reads when the query finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
