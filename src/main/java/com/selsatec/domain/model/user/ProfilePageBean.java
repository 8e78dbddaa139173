package com.selsatec.domain.model.user;

import com.selsatec.domain.model.PageBean;

/**
 * The page bean entity
 *
 */
public class ProfilePageBean extends PageBean<ProfileModel> {

}
