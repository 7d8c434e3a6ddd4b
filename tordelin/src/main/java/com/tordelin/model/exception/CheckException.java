/*
 * Unchecked exception that carries only a message, so callers need no throws clause.
 */
package com.tordelin.model.exception;

public class CheckException extends RuntimeException {
  private static final long serialVersionUID = -7021140929768502001L;

  public CheckException(String error) {
    super(error);
  }

}
