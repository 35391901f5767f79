// Stand-in for the maker's library's event: see README.
package com.jk.fufeicommon.event;

public class FufeiCommonEventMessage<T> {
    private final FufeiCommonEventbusCode code;
    private final T data;

    public FufeiCommonEventMessage(FufeiCommonEventbusCode code, T data) {
        this.code = code;
        this.data = data;
    }

    public FufeiCommonEventbusCode getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
