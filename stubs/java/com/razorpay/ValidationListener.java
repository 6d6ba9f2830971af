package com.razorpay;

import java.util.Map;

/**
 * Stand-in for the Custom-UI SDK's validation callback (see Razorpay.validateFields). An error names
 * the "field" that failed and a "description" of why.
 */
public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
