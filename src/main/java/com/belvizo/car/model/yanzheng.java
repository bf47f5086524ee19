package com.belvizo.car.model;

import com.belvizo.car.login_model.bean.RegisterBean;

/**
 * Answer to an SMS code request (DLYZ): the plain errCode and message that the other SMS screens
 * read as RegisterBean. Gson skips the keys it does not know.
 */
public class yanzheng extends RegisterBean {
}
