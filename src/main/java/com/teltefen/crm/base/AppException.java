/*
 * Unchecked exception that carries only a message, for errors raised in the app layer.
 */
package com.teltefen.crm.base;

/**
 * APP层的异常
 */
public class AppException extends RuntimeException {
	public AppException(String detailMessage) {
		super(detailMessage);
	}
}
