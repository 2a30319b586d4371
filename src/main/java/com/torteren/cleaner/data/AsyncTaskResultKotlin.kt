package com.torteren.cleaner.data

/**
 * resultType defaults to OTHER unless a constructor sets it; only the Throwable constructor sets
 * ERROR.
 */
class AsyncTaskResultKotlin<T> {
    var resultType: ResultType = ResultType.OTHER

    /** Result of the task.  */
    val result: T?

    /** Thrown exception if resultType is ERROR, otherwise null.  */
    val exception: Throwable?

    /** Result without resultType.  */
    constructor(result: T?) {
        this.result = result
        exception = null
    }

    /** Result with resultType.  */
    constructor(result: T?, resultType: ResultType) {
        this.result = result
        exception = null
        this.resultType = resultType
    }

    /** Error.  */
    constructor(exception: Throwable?) {
        result = null
        this.exception = exception
        resultType = ResultType.ERROR
    }

    /** Only a resultType, without result.  */
    constructor(resultType: ResultType) {
        result = null
        exception = null
        this.resultType = resultType
    }
}
