/*
 * merge wraps tasks in a Chain, then sets the join callback, and start calls each task in turn on
 * the calling thread. Each task reports through complete, which counts down a shared
 * AtomicInteger; the last report runs the callback.
 */
package com.common.task.chain.base;

import java.util.concurrent.atomic.AtomicInteger;

import shared.AppLog;

/**
 * A task of a chain. {@link #merge} starts tasks together; the chain's callback runs once all of
 * them have called {@link #complete()}, and never when one of them has failed.
 */
public abstract class ChainTask {
	/**
	 * Set by Chain.start, which must happen before the task calls complete.
	 */
	private Chain chain;

	public abstract void call() throws Throwable;

	protected void complete() {
		chain.onComplete();
	}

	protected void fail(Throwable throwable) {
		AppLog.logException(throwable);
	}

	public static Chain merge(ChainTask... tasks) {
		return new Chain(tasks);
	}

	public interface Callback {
		void call() throws Throwable;
	}

	public static final class Chain {
		private final ChainTask[] tasks;
		private final AtomicInteger pending;
		private Callback callback;

		Chain(ChainTask[] tasks) {
			this.tasks = tasks;
			// One count per task; a task calling complete twice counts twice, and with no tasks
			// the callback never runs.
			this.pending = new AtomicInteger(tasks.length);
		}

		public Chain then(Callback callback) {
			this.callback = callback;
			return this;
		}

		public void start() {
			for (ChainTask task : tasks) {
				// Every task gets its chain before any call runs, so complete works even when a
				// task finishes inside call.
				task.chain = this;
			}
			for (ChainTask task : tasks) {
				try {
					task.call();
				} catch (Throwable t) {
					// fail only logs, so this task never counts down; later tasks still run.
					task.fail(t);
				}
			}
		}

		void onComplete() {
			// decrementAndGet is atomic, so exactly one caller sees 0: with three tasks the counts
			// go 2, 1, 0, and the third runs the callback on its own thread.
			if (pending.decrementAndGet() == 0) {
				try {
					callback.call();
				} catch (Throwable t) {
					AppLog.logException(t);
				}
			}
		}
	}
}
