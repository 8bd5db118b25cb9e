package common

/** Receives the outcome of a request: [onSuccess] with its result, or [onError] with its failure. */
class RequestCallback<T>(val onError: (Throwable) -> Unit, val onSuccess: (T) -> Unit)
