/*
 * Service bean that declares no fields or methods.
 */
package cn.drasato.iknowledge.modules.judge.service;

import org.springframework.stereotype.Service;

@Service
public class StudentScoreSumService {
}
