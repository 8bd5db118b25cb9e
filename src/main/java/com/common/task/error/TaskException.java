/*
 * A checked exception that carries only a message describing a task failure.
 */
package com.common.task.error;

/** Why a task failed. */
public class TaskException extends Exception {

	public TaskException(String message) {
		super(message);
	}
}
