/*
 * Outcome of an operation: success, error, or anything else.
 */
package com.torteren.cleaner.data

enum class ResultType {
    OTHER, ERROR, SUCCESS
}
