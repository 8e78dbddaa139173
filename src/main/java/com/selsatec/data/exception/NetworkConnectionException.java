package com.selsatec.data.exception;

/**
 * No reply came back from the server.
 */
public class NetworkConnectionException extends Exception {
}
